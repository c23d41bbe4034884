/*
 * Serves FeaturedProgramsToViewModelMapper objects as a Provider; the factory is a stateless
 * singleton and each get() call delegates to newInstance() for a new mapper.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class FeaturedProgramsToViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        /**
         * Kept in a nested class so the JVM creates this single factory on first use of
         * SingletonHolder, with class initialization making that creation happen once.
         */
        public static final FeaturedProgramsToViewModelMapper_Factory INSTANCE =
                new FeaturedProgramsToViewModelMapper_Factory();
    }

    @Override
    public FeaturedProgramsToViewModelMapper get() {
        return newInstance();
    }

    public static FeaturedProgramsToViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static FeaturedProgramsToViewModelMapper newInstance() {
        return new FeaturedProgramsToViewModelMapper();
    }
}
