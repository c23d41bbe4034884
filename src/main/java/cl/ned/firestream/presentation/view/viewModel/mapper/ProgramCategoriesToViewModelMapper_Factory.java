/*
 * Provides ProgramCategoriesToViewModelMapper instances: one shared factory object, obtained from
 * create(), produces a new mapper per get() call.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class ProgramCategoriesToViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        public static final ProgramCategoriesToViewModelMapper_Factory INSTANCE =
                new ProgramCategoriesToViewModelMapper_Factory();
    }

    @Override
    public ProgramCategoriesToViewModelMapper get() {
        return newInstance();
    }

    /**
     * Returns the same factory on every call, since the holder field is static final.
     */
    public static ProgramCategoriesToViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ProgramCategoriesToViewModelMapper newInstance() {
        return new ProgramCategoriesToViewModelMapper();
    }
}
