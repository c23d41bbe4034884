package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.UserLocationEntity;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

/**
 * apply maps a UserLocationEntity through the repository target. registerBreadcrumbHandler instead
 * needs an AnalyticsDeferredProxy target.
 */
public final class LocationAdapter implements z4.a_2, BreadcrumbSource {
    public final Object target;

    public LocationAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        UserLocationEntity entity = (UserLocationEntity) obj;
        return repository.userLocationMapper.map(entity);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        // The handler is passed to the proxy's static helper along with the target.
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.target, breadcrumbHandler);
    }
}
