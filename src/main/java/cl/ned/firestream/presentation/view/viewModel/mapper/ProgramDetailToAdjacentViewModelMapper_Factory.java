/*
 * Makes ProgramDetailToAdjacentViewModelMapper objects available through Provider, pairing a
 * single shared factory with a new mapper for each request.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class ProgramDetailToAdjacentViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        public static final ProgramDetailToAdjacentViewModelMapper_Factory INSTANCE = new ProgramDetailToAdjacentViewModelMapper_Factory();
    }

    /**
     * Delegates to newInstance(), so callers of get() never share a mapper object with one
     * another.
     */
    @Override
    public ProgramDetailToAdjacentViewModelMapper get() {
        return newInstance();
    }

    public static ProgramDetailToAdjacentViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ProgramDetailToAdjacentViewModelMapper newInstance() {
        return new ProgramDetailToAdjacentViewModelMapper();
    }
}
