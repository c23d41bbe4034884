/*
 * Serves SeasonChaptersViewModelMapper objects behind Provider: the factory is one shared object
 * and every get() makes a new mapper.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class SeasonChaptersViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        public static final SeasonChaptersViewModelMapper_Factory INSTANCE = new SeasonChaptersViewModelMapper_Factory();
    }

    @Override
    public SeasonChaptersViewModelMapper get() {
        return newInstance();
    }

    public static SeasonChaptersViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The single place the mapper's no-argument constructor is called from this factory.
     */
    public static SeasonChaptersViewModelMapper newInstance() {
        return new SeasonChaptersViewModelMapper();
    }
}
