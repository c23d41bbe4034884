package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new ProgramationScheduleMapper.
 */
public final class ProgramationScheduleMapperFactory implements Provider<ProgramationScheduleMapper> {

    public static final class InstanceHolder {
        public static final ProgramationScheduleMapperFactory INSTANCE = new ProgramationScheduleMapperFactory();
    }

    @Override
    public ProgramationScheduleMapper get() {
        return new ProgramationScheduleMapper();
    }
}
