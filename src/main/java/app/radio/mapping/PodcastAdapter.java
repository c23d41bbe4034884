/*
 * RxJava mapping step that converts a PodcastsListEntity using the podcasts list mapper of the
 * repository given at construction.
 */
package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.PodcastsListEntity;

import io.reactivex.functions.Function;

/**
 * apply needs a RadiosRepositoryImpl target.
 */
public final class PodcastAdapter implements Function {
    public final Object target;

    public PodcastAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        PodcastsListEntity entity = (PodcastsListEntity) obj;
        // An input of another type throws ClassCastException before mapping.
        return repository.getPodcastsListMapper().map(entity);
    }
}
