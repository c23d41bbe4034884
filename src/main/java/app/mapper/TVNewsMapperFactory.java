package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new TVNewsMapper.
 */
public final class TVNewsMapperFactory implements Provider<TVNewsMapper> {

    public static final class InstanceHolder {
        public static final TVNewsMapperFactory INSTANCE = new TVNewsMapperFactory();
    }

    @Override
    public TVNewsMapper get() {
        return new TVNewsMapper();
    }
}
