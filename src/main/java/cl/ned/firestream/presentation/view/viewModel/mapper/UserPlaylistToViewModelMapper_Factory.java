/*
 * Builds UserPlaylistToViewModelMapper objects through the Provider interface from one stateless,
 * lazily created factory.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class UserPlaylistToViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        public static final UserPlaylistToViewModelMapper_Factory INSTANCE = new UserPlaylistToViewModelMapper_Factory();
    }

    /**
     * Each call yields a separate mapper, because newInstance() always calls the constructor.
     */
    @Override
    public UserPlaylistToViewModelMapper get() {
        return newInstance();
    }

    public static UserPlaylistToViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static UserPlaylistToViewModelMapper newInstance() {
        return new UserPlaylistToViewModelMapper();
    }
}
