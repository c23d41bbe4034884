package app.radio.mapping;

import java.util.List;

import n1.f1_2;

/**
 * The target's type depends on the interface in use: a repository for apply, i1.o_2 for execute,
 * f1_2 for invoke.
 */
public final class ActionAdapter implements z4.a_2, k1.a_2.a_3, n3.r_2.a_2 {
    public final Object target;

    public ActionAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        TransmissionRepositoryImpl repository = (TransmissionRepositoryImpl) this.target;
        List list = (List) obj;
        return repository.transmissionIdMapper.map(list);
    }

    @Override
    public final Object execute() {
        ((i1.o_2) this.target).i.g();
        // This action returns no value, so null is its result.
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        f1_2 playbackInfo = (f1_2) this.target;
        com.google.android.exoplayer2.v_2.c listener = (com.google.android.exoplayer2.v_2.c) obj;
        listener.V(playbackInfo.l, playbackInfo.e);
    }
}
