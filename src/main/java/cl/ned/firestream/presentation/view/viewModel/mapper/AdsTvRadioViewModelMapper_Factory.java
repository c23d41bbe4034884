/*
 * Hands out AdsTvRadioViewModelMapper objects through the javax.inject Provider interface,
 * building a new mapper on each get() while the factory itself is one shared object.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class AdsTvRadioViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        public static final AdsTvRadioViewModelMapper_Factory INSTANCE = new AdsTvRadioViewModelMapper_Factory();
    }

    @Override
    public AdsTvRadioViewModelMapper get() {
        return newInstance();
    }

    public static AdsTvRadioViewModelMapper_Factory create() {
        // The holder class is loaded on first access, so INSTANCE is built lazily and only once.
        return SingletonHolder.INSTANCE;
    }

    public static AdsTvRadioViewModelMapper newInstance() {
        return new AdsTvRadioViewModelMapper();
    }
}
