package registrationmappers;

import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrationDataMapper_Factory;

/**
 * Holds the single stateless factory of UserRegistrationDataMapper.
 */
public final class UserRegistrationDataMapperHolder {

    public static final UserRegistrationDataMapper_Factory INSTANCE = new UserRegistrationDataMapper_Factory();

    private UserRegistrationDataMapperHolder() {
    }
}
