/*
 * Supplies NewsWPViewModelMapper objects via Provider; create() gives the shared factory and get()
 * builds a new mapper each time.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class NewsWPViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        /**
         * Initialized when SingletonHolder is first touched, which happens through create().
         */
        public static final NewsWPViewModelMapper_Factory INSTANCE = new NewsWPViewModelMapper_Factory();
    }

    @Override
    public NewsWPViewModelMapper get() {
        return newInstance();
    }

    public static NewsWPViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static NewsWPViewModelMapper newInstance() {
        return new NewsWPViewModelMapper();
    }
}
