package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new WPRadiosNewsListMapper.
 */
public final class WPRadiosNewsListMapperFactory implements Provider<WPRadiosNewsListMapper> {

    public static final class InstanceHolder {
        public static final WPRadiosNewsListMapperFactory INSTANCE = new WPRadiosNewsListMapperFactory();
    }

    @Override
    public WPRadiosNewsListMapper get() {
        return new WPRadiosNewsListMapper();
    }
}
