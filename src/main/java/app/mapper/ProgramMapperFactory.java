package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new ProgramMapper.
 */
public final class ProgramMapperFactory implements Provider<ProgramMapper> {

    public static final class InstanceHolder {
        public static final ProgramMapperFactory INSTANCE = new ProgramMapperFactory();
    }

    @Override
    public ProgramMapper get() {
        return new ProgramMapper();
    }
}
