/*
 * RxJava mapping step that turns a UserLocationEntity into its mapped form, using the user
 * location mapper of the repository passed to the constructor.
 */
package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.UserLocationEntity;

import io.reactivex.functions.Function;

/**
 * apply maps a UserLocationEntity through the repository target.
 */
public final class LocationAdapter implements Function {
    public final Object target;

    public LocationAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        UserLocationEntity entity = (UserLocationEntity) obj;
        // Both casts throw ClassCastException on a mismatched target or input.
        return repository.getUserLocationEntityMapper().map(entity);
    }
}
