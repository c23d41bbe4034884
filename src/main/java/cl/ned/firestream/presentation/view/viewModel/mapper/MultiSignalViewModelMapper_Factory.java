/*
 * Builds MultiSignalViewModelMapper instances on demand behind the Provider interface, with the
 * factory kept as a single lazily created instance.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class MultiSignalViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        public static final MultiSignalViewModelMapper_Factory INSTANCE = new MultiSignalViewModelMapper_Factory();
    }

    @Override
    public MultiSignalViewModelMapper get() {
        return newInstance();
    }

    public static MultiSignalViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Both get() and outside callers reach the constructor through this method, so it is the one
     * creation point.
     */
    public static MultiSignalViewModelMapper newInstance() {
        return new MultiSignalViewModelMapper();
    }
}
