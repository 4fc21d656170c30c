package registrationmappers;

import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper_Factory;

/**
 * Holds the single stateless factory of UserRegistrDataMapper.
 */
public final class UserRegistrDataMapperHolder {

    public static final UserRegistrDataMapper_Factory INSTANCE = new UserRegistrDataMapper_Factory();

    private UserRegistrDataMapperHolder() {
    }
}
