package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new RadiosListMapper.
 */
public final class RadiosListMapperFactory implements Provider<RadiosListMapper> {

    public static final class InstanceHolder {
        public static final RadiosListMapperFactory INSTANCE = new RadiosListMapperFactory();
    }

    @Override
    public RadiosListMapper get() {
        return new RadiosListMapper();
    }
}
