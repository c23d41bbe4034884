/*
 * Provides TVRadioNewsToProgramDetailViewModelMapper instances as a Provider, returning a shared
 * factory from create() and a new mapper per get().
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class TVRadioNewsToProgramDetailViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        /**
         * Created on first access to SingletonHolder, so the factory exists only after create() is
         * first called.
         */
        public static final TVRadioNewsToProgramDetailViewModelMapper_Factory INSTANCE =
                new TVRadioNewsToProgramDetailViewModelMapper_Factory();
    }

    @Override
    public TVRadioNewsToProgramDetailViewModelMapper get() {
        return newInstance();
    }

    public static TVRadioNewsToProgramDetailViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static TVRadioNewsToProgramDetailViewModelMapper newInstance() {
        return new TVRadioNewsToProgramDetailViewModelMapper();
    }
}
