/*
 * Supplies UserRegistrDataMapper instances for dependency injection. create() hands back the
 * factory object kept in the holder's static INSTANCE field, and get() delegates to newInstance().
 */
package ru.gardetra.sbis.login.common.registration.data.mappers;

import registrationmappers.UserRegistrDataMapperHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserRegistrDataMapper_Factory implements Factory<UserRegistrDataMapper> {
    public static UserRegistrDataMapper_Factory create() {
        return UserRegistrDataMapperHolder.INSTANCE;
    }

    public static UserRegistrDataMapper newInstance() {
        return new UserRegistrDataMapper();
    }

    @Override
    public UserRegistrDataMapper get() {
        // Nothing is cached, so every get() call constructs a separate mapper.
        return newInstance();
    }
}
