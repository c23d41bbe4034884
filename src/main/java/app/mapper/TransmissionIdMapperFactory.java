package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new TransmissionIdMapper.
 */
public final class TransmissionIdMapperFactory implements Provider<TransmissionIdMapper> {

    public static final class InstanceHolder {
        public static final TransmissionIdMapperFactory INSTANCE = new TransmissionIdMapperFactory();
    }

    @Override
    public TransmissionIdMapper get() {
        return new TransmissionIdMapper();
    }
}
