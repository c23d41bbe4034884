package app.mapper;

import javax.inject.Provider;

/**
 * Provider with no dependencies: each get() builds a new UserLocationMapper.
 */
public final class UserLocationMapperFactory implements Provider<UserLocationMapper> {

    public static final class InstanceHolder {
        public static final UserLocationMapperFactory INSTANCE = new UserLocationMapperFactory();
    }

    @Override
    public UserLocationMapper get() {
        return new UserLocationMapper();
    }
}
