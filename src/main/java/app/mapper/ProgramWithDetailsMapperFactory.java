package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new ProgramWithDetailsMapper.
 */
public final class ProgramWithDetailsMapperFactory implements Provider<ProgramWithDetailsMapper> {

    public static final class InstanceHolder {
        public static final ProgramWithDetailsMapperFactory INSTANCE = new ProgramWithDetailsMapperFactory();
    }

    @Override
    public ProgramWithDetailsMapper get() {
        return new ProgramWithDetailsMapper();
    }
}
