/*
 * Acts as a stateless Provider of FeaturedVideoToViewModelMapper, returning one shared factory
 * from create() and a new mapper from every get().
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class FeaturedVideoToViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        public static final FeaturedVideoToViewModelMapper_Factory INSTANCE = new FeaturedVideoToViewModelMapper_Factory();
    }

    /**
     * Nothing is cached here: two calls give two distinct mapper objects.
     */
    @Override
    public FeaturedVideoToViewModelMapper get() {
        return newInstance();
    }

    public static FeaturedVideoToViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static FeaturedVideoToViewModelMapper newInstance() {
        return new FeaturedVideoToViewModelMapper();
    }
}
