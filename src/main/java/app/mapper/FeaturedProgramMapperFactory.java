package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new FeaturedProgramMapper.
 */
public final class FeaturedProgramMapperFactory implements Provider<FeaturedProgramMapper> {

    public static final class InstanceHolder {
        public static final FeaturedProgramMapperFactory INSTANCE = new FeaturedProgramMapperFactory();
    }

    @Override
    public FeaturedProgramMapper get() {
        return new FeaturedProgramMapper();
    }
}
