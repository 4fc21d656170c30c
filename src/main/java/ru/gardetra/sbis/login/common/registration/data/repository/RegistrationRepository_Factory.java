/*
 * Builds RegistrationRepository objects from five injected dependencies. The factory keeps one
 * Provider for each constructor argument. get() pulls a value from every Provider at call time and
 * passes the values in constructor order to newInstance(), which calls the repository constructor.
 * create() only wraps the factory constructor.
 */
package ru.gardetra.sbis.login.common.registration.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
    /**
     * Providers are stored instead of resolved values, so each dependency is looked up when get()
     * runs, not when the factory is built.
     */
    public final Provider<Prefs> prefsProvider;

    public final Provider<SocialAuthDataMapper> socialAuthDataMapperProvider;

    public final Provider<UserRegistrDataMapper> userRegistrDataMapperProvider;

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<DispatcherProvider> dispatcherProviderProvider;

    public RegistrationRepository_Factory(Provider<Prefs> prefsProvider,
            Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
            Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<DispatcherProvider> dispatcherProviderProvider) {
        this.prefsProvider = prefsProvider;
        this.socialAuthDataMapperProvider = socialAuthDataMapperProvider;
        this.userRegistrDataMapperProvider = userRegistrDataMapperProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
    }

    public static RegistrationRepository_Factory create(Provider<Prefs> prefsProvider,
            Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
            Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<DispatcherProvider> dispatcherProviderProvider) {
        return new RegistrationRepository_Factory(prefsProvider, socialAuthDataMapperProvider, userRegistrDataMapperProvider, resourceProviderProvider, dispatcherProviderProvider);
    }

    public static RegistrationRepository newInstance(Prefs prefs,
            SocialAuthDataMapper socialAuthDataMapper, UserRegistrDataMapper userRegistrDataMapper,
            ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
        // Because this is static, callers that already hold resolved values can build a repository
        // without this factory or any Provider.
        return new RegistrationRepository(prefs, socialAuthDataMapper, userRegistrDataMapper, resourceProvider, dispatcherProvider);
    }

    @Override
    public RegistrationRepository get() {
        // Every call invokes all five Provider.get() methods and constructs a new repository.
        // Whether the dependencies themselves are shared between repositories depends on how each
        // Provider is bound.
        return newInstance(prefsProvider.get(), socialAuthDataMapperProvider.get(), userRegistrDataMapperProvider.get(), resourceProviderProvider.get(), dispatcherProviderProvider.get());
    }
}
