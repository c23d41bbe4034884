package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.ProgramationScheduleEntity;

/**
 * apply needs a RadiosRepositoryImpl target, while invoke needs a j_2 instance.
 */
public final class ProgramationAdapter implements z4.a_2, n3.r_2.a_2 {
    public final Object target;

    public ProgramationAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        ProgramationScheduleEntity entity = (ProgramationScheduleEntity) obj;
        return repository.programationScheduleMapper.map(entity);
    }

    @Override
    public final void invoke(Object obj) {
        // The listener receives player.M as it stands at the moment of invocation.
        com.google.android.exoplayer2.j_2 player = (com.google.android.exoplayer2.j_2) this.target;
        ((com.google.android.exoplayer2.v_2.c) obj).H(player.M);
    }
}
