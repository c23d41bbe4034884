package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new ProgramDetailMapper.
 */
public final class ProgramDetailMapperFactory implements Provider<ProgramDetailMapper> {

    public static final class InstanceHolder {
        public static final ProgramDetailMapperFactory INSTANCE = new ProgramDetailMapperFactory();
    }

    @Override
    public ProgramDetailMapper get() {
        return new ProgramDetailMapper();
    }
}
