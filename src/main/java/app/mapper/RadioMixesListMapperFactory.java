package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new RadioMixesListMapper.
 */
public final class RadioMixesListMapperFactory implements Provider<RadioMixesListMapper> {

    public static final class InstanceHolder {
        public static final RadioMixesListMapperFactory INSTANCE = new RadioMixesListMapperFactory();
    }

    @Override
    public RadioMixesListMapper get() {
        return new RadioMixesListMapper();
    }
}
