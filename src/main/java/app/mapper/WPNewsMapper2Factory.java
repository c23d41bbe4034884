package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new WPNewsMapper2.
 */
public final class WPNewsMapper2Factory implements Provider<WPNewsMapper2> {

    public static final class InstanceHolder {
        public static final WPNewsMapper2Factory INSTANCE = new WPNewsMapper2Factory();
    }

    @Override
    public WPNewsMapper2 get() {
        return new WPNewsMapper2();
    }
}
