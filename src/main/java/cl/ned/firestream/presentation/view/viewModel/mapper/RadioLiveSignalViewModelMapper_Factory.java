/*
 * Supplies RadioLiveSignalViewModelMapper instances via Provider, with create() returning a single
 * factory and get() building a new mapper.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class RadioLiveSignalViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        /**
         * The nested holder defers building this factory until create() first reads it, and the
         * JVM builds it once.
         */
        public static final RadioLiveSignalViewModelMapper_Factory INSTANCE = new RadioLiveSignalViewModelMapper_Factory();
    }

    @Override
    public RadioLiveSignalViewModelMapper get() {
        return newInstance();
    }

    public static RadioLiveSignalViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static RadioLiveSignalViewModelMapper newInstance() {
        return new RadioLiveSignalViewModelMapper();
    }
}
