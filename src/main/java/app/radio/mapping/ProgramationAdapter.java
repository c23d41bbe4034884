/*
 * RxJava mapping step that converts a ProgramationScheduleEntity with the schedule mapper of the
 * repository held in target.
 */
package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.ProgramationScheduleEntity;

import io.reactivex.functions.Function;

/**
 * apply needs a RadiosRepositoryImpl target.
 */
public final class ProgramationAdapter implements Function {
    public final Object target;

    public ProgramationAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        // A null input passes the cast and reaches the mapper; an input of the wrong type throws
        // ClassCastException.
        ProgramationScheduleEntity entity = (ProgramationScheduleEntity) obj;
        return repository.getProgramationScheduleMapper().map(entity);
    }
}
