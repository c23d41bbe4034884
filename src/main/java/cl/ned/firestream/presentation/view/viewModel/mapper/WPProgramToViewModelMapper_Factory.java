/*
 * Makes WPProgramToViewModelMapper instances available as a Provider, pairing one shared factory
 * with a new mapper for each get() call.
 */
package cl.ned.firestream.presentation.view.viewModel.mapper;

import javax.inject.Provider;

public final class WPProgramToViewModelMapper_Factory implements Provider {

    public static final class SingletonHolder {
        /**
         * The holder idiom makes the JVM create this factory once, on first use of
         * SingletonHolder.
         */
        public static final WPProgramToViewModelMapper_Factory INSTANCE =
                new WPProgramToViewModelMapper_Factory();
    }

    @Override
    public WPProgramToViewModelMapper get() {
        return newInstance();
    }

    public static WPProgramToViewModelMapper_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static WPProgramToViewModelMapper newInstance() {
        return new WPProgramToViewModelMapper();
    }
}
