package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.PodcastsListEntity;

/**
 * apply needs a RadiosRepositoryImpl target, while invoke needs a j_2.b_2 callback.
 */
public final class PodcastAdapter implements z4.a_2, n3.r_2.a_2 {
    public final Object target;

    public PodcastAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        PodcastsListEntity entity = (PodcastsListEntity) obj;
        return repository.podcastsListMapper.map(entity);
    }

    @Override
    public final void invoke(Object obj) {
        // The value passed on is N from the callback's enclosing instance, read when the listener
        // is invoked.
        com.google.android.exoplayer2.j_2.b_2 callback = (com.google.android.exoplayer2.j_2.b_2) this.target;
        ((com.google.android.exoplayer2.v_2.c) obj).P(callback.this$0.N);
    }
}
