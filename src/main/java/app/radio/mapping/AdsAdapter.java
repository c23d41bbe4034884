package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.AdsRadioTVEntity;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * The target is a repository for apply, i1.r_2 for execute and Metadata for invoke.
 */
public final class AdsAdapter implements z4.a_2, k1.a_2.a_3, n3.r_2.a_2 {
    public final Object target;

    public AdsAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        AdsRadioTVEntity entity = (AdsRadioTVEntity) obj;
        return repository.adsRadioTVMapper.map(entity);
    }

    @Override
    public final Object execute() {
        i1.r_2 initializer = (i1.r_2) this.target;
        // Each element of b.z() is passed to c.a with the fixed value 1, one call per element. An
        // empty result makes no calls.
        for (c1.k_2 context : initializer.b.z()) {
            initializer.c.a(context, 1);
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        Metadata metadata = (Metadata) this.target;
        ((com.google.android.exoplayer2.v_2.c) obj).j(metadata);
    }
}
