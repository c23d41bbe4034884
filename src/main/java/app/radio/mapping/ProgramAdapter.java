/*
 * RxJava mapping step that converts a WPRadioProgramsListEntity with the repository's radio
 * programs mapper, which is fetched anew on each apply call.
 */
package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.WPRadioProgramsListEntity;

import io.reactivex.functions.Function;

/**
 * apply casts target to RadiosRepositoryImpl.
 */
public final class ProgramAdapter implements Function {
    public final Object target;

    public ProgramAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        // Any other input type fails here with ClassCastException.
        WPRadioProgramsListEntity entity = (WPRadioProgramsListEntity) obj;
        return repository.getRadioProgramsMapper().map(entity);
    }
}
