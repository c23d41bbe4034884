package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.WPRadiosNewsListEntity;

/**
 * apply needs a RadiosRepositoryImpl target and invoke an a3.d_2 one; the apply step matches
 * NewsEventLogger.
 */
public final class NewsListAdapter implements z4.a_2, n3.r_2.a_2 {
    public final Object target;

    public NewsListAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        WPRadiosNewsListEntity entity = (WPRadiosNewsListEntity) obj;
        return repository.wpRadiosNewsListMapper.map(entity);
    }

    @Override
    public final void invoke(Object obj) {
        a3.d_2 cues = (a3.d_2) this.target;
        ((com.google.android.exoplayer2.v_2.c) obj).w(cues);
    }
}
