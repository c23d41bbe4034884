package app.radio.mapping;

import android.os.Bundle;

import cl.ned.firestream.datalayer.data.entity.WPRadiosNewsListEntity;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

/**
 * Each of the three interfaces expects its own target type: a repository, s1.l_2 or
 * AnalyticsDeferredProxy; any mismatch throws ClassCastException.
 */
public final class NewsEventLogger implements z4.a_2, n3.r_2.b_2, AnalyticsEventLogger {
    public final Object target;

    public NewsEventLogger(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        WPRadiosNewsListEntity entity = (WPRadiosNewsListEntity) obj;
        return repository.wpRadiosNewsListMapper.map(entity);
    }

    @Override
    public final void a(Object obj, n3.n_2 flags) {
        s1.l_2 player = (s1.l_2) this.target;
        com.google.android.exoplayer2.v_2.c listener = (com.google.android.exoplayer2.v_2.c) obj;
        // A fresh v_2.b_2 wraps the flags on every call.
        listener.R(player, new com.google.android.exoplayer2.v_2.b_2(flags));
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // The target is passed as the first argument to the static helper.
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.target, str, bundle);
    }
}
