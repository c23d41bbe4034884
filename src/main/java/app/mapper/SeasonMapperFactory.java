package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new SeasonMapper.
 */
public final class SeasonMapperFactory implements Provider<SeasonMapper> {

    public static final class InstanceHolder {
        public static final SeasonMapperFactory INSTANCE = new SeasonMapperFactory();
    }

    @Override
    public SeasonMapper get() {
        return new SeasonMapper();
    }
}
