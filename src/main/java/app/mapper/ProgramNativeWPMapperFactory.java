package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new ProgramNativeWPMapper.
 */
public final class ProgramNativeWPMapperFactory implements Provider<ProgramNativeWPMapper> {

    public static final class InstanceHolder {
        public static final ProgramNativeWPMapperFactory INSTANCE = new ProgramNativeWPMapperFactory();
    }

    @Override
    public ProgramNativeWPMapper get() {
        return new ProgramNativeWPMapper();
    }
}
