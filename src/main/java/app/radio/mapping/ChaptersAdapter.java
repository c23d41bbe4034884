package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.RadioChaptersListEntity;

/**
 * apply requires a RadiosRepositoryImpl target and invoke a k3.t_2 one, so each instance serves
 * only one of them.
 */
public final class ChaptersAdapter implements z4.a_2, n3.r_2.a_2 {
    public final Object target;

    public ChaptersAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        RadioChaptersListEntity entity = (RadioChaptersListEntity) obj;
        return repository.radioChaptersListMapper.map(entity);
    }

    @Override
    public final void invoke(Object obj) {
        k3.t_2 tracks = (k3.t_2) this.target;
        com.google.android.exoplayer2.v_2.c listener = (com.google.android.exoplayer2.v_2.c) obj;
        listener.X(tracks);
    }
}
