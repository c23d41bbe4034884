package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new ChapterMapper.
 */
public final class ChapterMapperFactory implements Provider<ChapterMapper> {

    public static final class InstanceHolder {
        public static final ChapterMapperFactory INSTANCE = new ChapterMapperFactory();
    }

    @Override
    public ChapterMapper get() {
        return new ChapterMapper();
    }
}
