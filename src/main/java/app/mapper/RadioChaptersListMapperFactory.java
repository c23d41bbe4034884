package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new RadioChaptersListMapper.
 */
public final class RadioChaptersListMapperFactory implements Provider<RadioChaptersListMapper> {

    public static final class InstanceHolder {
        public static final RadioChaptersListMapperFactory INSTANCE = new RadioChaptersListMapperFactory();
    }

    @Override
    public RadioChaptersListMapper get() {
        return new RadioChaptersListMapper();
    }
}
