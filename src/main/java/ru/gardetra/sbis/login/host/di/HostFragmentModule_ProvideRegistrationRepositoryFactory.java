/*
 * Builds a RegistrationRepository by handing five dependencies to
 * HostFragmentModule.provideRegistrationRepository. The constructor or the static create() stores
 * the module and one provider per dependency. Each get() then resolves those providers and passes
 * the values to the static helper. The helper calls the module method and rejects a null result.
 * Callers that already hold the dependency objects can call the static helper directly, with no
 * provider involved.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper;
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

/**
 * The scope annotation only records that this binding belongs to HostScope. The factory itself
 * caches nothing, so every get() calls the module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideRegistrationRepositoryFactory implements Factory<RegistrationRepository> {
  // Module instance whose provideRegistrationRepository does the actual construction; the same
  // instance is used for every get().
  public final HostFragmentModule module;

  public final Provider<Prefs> prefsProvider;

  public final Provider<SocialAuthDataMapper> socialAuthDataMapperProvider;

  public final Provider<UserRegistrDataMapper> userRegistrDataMapperProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public HostFragmentModule_ProvideRegistrationRepositoryFactory(HostFragmentModule module,
      Provider<Prefs> prefsProvider,
      Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.socialAuthDataMapperProvider = socialAuthDataMapperProvider;
    this.userRegistrDataMapperProvider = userRegistrDataMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Arguments are evaluated left to right, so the providers are resolved in order from prefs to
    // dispatcher on every call. If one of them throws, the module method is never reached.
    return provideRegistrationRepository(module, prefsProvider.get(), socialAuthDataMapperProvider.get(), userRegistrDataMapperProvider.get(), resourceProviderProvider.get(), dispatcherProviderProvider.get());
  }

  public static HostFragmentModule_ProvideRegistrationRepositoryFactory create(HostFragmentModule module,
      Provider<Prefs> prefsProvider,
      Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new HostFragmentModule_ProvideRegistrationRepositoryFactory(module, prefsProvider, socialAuthDataMapperProvider, userRegistrDataMapperProvider, resourceProviderProvider, dispatcherProviderProvider);
  }

  public static RegistrationRepository provideRegistrationRepository(HostFragmentModule instance,
      Prefs prefs, SocialAuthDataMapper socialAuthDataMapper, UserRegistrDataMapper userRegistrDataMapper,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this helper never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationRepository(prefs, socialAuthDataMapper, userRegistrDataMapper, resourceProvider, dispatcherProvider));
  }
}
