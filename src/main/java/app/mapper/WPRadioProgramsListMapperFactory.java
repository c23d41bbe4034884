package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new WPRadioProgramsListMapper.
 */
public final class WPRadioProgramsListMapperFactory implements Provider<WPRadioProgramsListMapper> {

    public static final class InstanceHolder {
        public static final WPRadioProgramsListMapperFactory INSTANCE = new WPRadioProgramsListMapperFactory();
    }

    @Override
    public WPRadioProgramsListMapper get() {
        return new WPRadioProgramsListMapper();
    }
}
