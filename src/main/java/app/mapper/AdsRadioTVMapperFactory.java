package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new AdsRadioTVMapper.
 */
public final class AdsRadioTVMapperFactory implements Provider<AdsRadioTVMapper> {

    public static final class InstanceHolder {
        public static final AdsRadioTVMapperFactory INSTANCE = new AdsRadioTVMapperFactory();
    }

    @Override
    public AdsRadioTVMapper get() {
        return new AdsRadioTVMapper();
    }
}
