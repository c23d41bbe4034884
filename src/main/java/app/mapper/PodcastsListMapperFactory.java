package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new PodcastsListMapper.
 */
public final class PodcastsListMapperFactory implements Provider<PodcastsListMapper> {

    public static final class InstanceHolder {
        public static final PodcastsListMapperFactory INSTANCE = new PodcastsListMapperFactory();
    }

    @Override
    public PodcastsListMapper get() {
        return new PodcastsListMapper();
    }
}
