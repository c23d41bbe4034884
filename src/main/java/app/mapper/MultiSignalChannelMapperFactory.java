package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new MultiSignalChannelMapper.
 */
public final class MultiSignalChannelMapperFactory implements Provider<MultiSignalChannelMapper> {

    public static final class InstanceHolder {
        public static final MultiSignalChannelMapperFactory INSTANCE = new MultiSignalChannelMapperFactory();
    }

    @Override
    public MultiSignalChannelMapper get() {
        return new MultiSignalChannelMapper();
    }
}
