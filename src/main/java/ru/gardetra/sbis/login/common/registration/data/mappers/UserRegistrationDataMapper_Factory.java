/*
 * Supplies UserRegistrationDataMapper instances for dependency injection. create() returns the
 * factory stored in the holder's static INSTANCE field instead of allocating one, and get()
 * forwards to newInstance().
 */
package ru.gardetra.sbis.login.common.registration.data.mappers;

import registrationmappers.UserRegistrationDataMapperHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserRegistrationDataMapper_Factory implements Factory<UserRegistrationDataMapper> {
    public static UserRegistrationDataMapper_Factory create() {
        return UserRegistrationDataMapperHolder.INSTANCE;
    }

    public static UserRegistrationDataMapper newInstance() {
        return new UserRegistrationDataMapper();
    }

    @Override
    public UserRegistrationDataMapper get() {
        // Each call yields a new mapper, and nothing is kept between calls.
        return newInstance();
    }
}
