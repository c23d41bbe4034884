package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new TransmissionDetailsMapper.
 */
public final class TransmissionDetailsMapperFactory implements Provider<TransmissionDetailsMapper> {

    public static final class InstanceHolder {
        public static final TransmissionDetailsMapperFactory INSTANCE = new TransmissionDetailsMapperFactory();
    }

    @Override
    public TransmissionDetailsMapper get() {
        return new TransmissionDetailsMapper();
    }
}
