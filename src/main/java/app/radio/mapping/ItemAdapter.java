package app.radio.mapping;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;

/**
 * apply needs a WpRepositoryImpl target, handle needs a CrashlyticsNativeComponentDeferredProxy
 * and invoke needs s1.l_2; each instance serves just one.
 */
public final class ItemAdapter implements z4.a_2, n3.r_2.a_2, com.google.android.exoplayer2.source.l_2.a_2,
        Deferred.DeferredHandler {
    public final Object target;

    public ItemAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        WpRepositoryImpl repository = (WpRepositoryImpl) this.target;
        List list = (List) obj;
        return repository.itemMapper.map(list);
    }

    @Override
    public final void handle(Provider provider) {
        // The provider is passed to the proxy's static helper along with the target.
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public final void invoke(Object obj) {
        s1.l_2 player = (s1.l_2) this.target;
        ((com.google.android.exoplayer2.v_2.c) obj).P(player.y);
    }
}
