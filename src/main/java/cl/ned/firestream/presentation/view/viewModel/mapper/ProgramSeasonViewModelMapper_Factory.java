/*
 * Produces ProgramSeasonViewModelMapper objects through the Provider interface from one shared,
 * stateless factory instance.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class ProgramSeasonViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        public static final ProgramSeasonViewModelMapper_Factory INSTANCE = new ProgramSeasonViewModelMapper_Factory();
    }

    /**
     * Each call constructs a new mapper; holding on to the result is left to the caller.
     */
    @Override
    public ProgramSeasonViewModelMapper get() {
        return newInstance();
    }

    public static ProgramSeasonViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ProgramSeasonViewModelMapper newInstance() {
        return new ProgramSeasonViewModelMapper();
    }
}
