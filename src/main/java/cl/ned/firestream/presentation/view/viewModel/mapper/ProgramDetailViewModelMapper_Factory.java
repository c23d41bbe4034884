/*
 * Exposes ProgramDetailViewModelMapper creation as a Provider; the factory holds no state and each
 * get() returns a new mapper.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class ProgramDetailViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        public static final ProgramDetailViewModelMapper_Factory INSTANCE = new ProgramDetailViewModelMapper_Factory();
    }

    @Override
    public ProgramDetailViewModelMapper get() {
        return newInstance();
    }

    /**
     * Hands back the lazily built singleton rather than a new factory, so repeated calls cost no
     * allocation.
     */
    public static ProgramDetailViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ProgramDetailViewModelMapper newInstance() {
        return new ProgramDetailViewModelMapper();
    }
}
