package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new TVChapterMapper.
 */
public final class TVChapterMapperFactory implements Provider<TVChapterMapper> {

    public static final class InstanceHolder {
        public static final TVChapterMapperFactory INSTANCE = new TVChapterMapperFactory();
    }

    @Override
    public TVChapterMapper get() {
        return new TVChapterMapper();
    }
}
