/*
 * Supplies UserViewModelMapper objects via Provider; the factory is a singleton and each get()
 * builds a new mapper.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class UserViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        public static final UserViewModelMapper_Factory INSTANCE = new UserViewModelMapper_Factory();
    }

    @Override
    public UserViewModelMapper get() {
        return newInstance();
    }

    /**
     * Always returns the same object held in the static final holder field.
     */
    public static UserViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static UserViewModelMapper newInstance() {
        return new UserViewModelMapper();
    }
}
