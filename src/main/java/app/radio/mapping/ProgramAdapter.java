package app.radio.mapping;

import cl.ned.firestream.datalayer.data.entity.WPRadioProgramsListEntity;

/**
 * apply casts target to RadiosRepositoryImpl and execute casts it to j1.d_2; each instance suits
 * one use.
 */
public final class ProgramAdapter implements z4.a_2, k1.a_2.a_3 {
    public final Object target;

    public ProgramAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        RadiosRepositoryImpl repository = (RadiosRepositoryImpl) this.target;
        WPRadioProgramsListEntity entity = (WPRadioProgramsListEntity) obj;
        return repository.wpRadioProgramsListMapper.map(entity);
    }

    @Override
    public final Object execute() {
        return ((j1.d_2) this.target).j();
    }
}
