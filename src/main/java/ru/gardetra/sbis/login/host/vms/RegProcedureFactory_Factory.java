/*
 * Provides RegProcedureFactory instances to the injector from four providers: the registration
 * repository, the coroutine dispatchers, the auth config and the HostFragment. Holding the
 * providers resolves nothing. get() resolves all four on each call, in that order, and
 * newInstance() passes them straight to the constructor.
 */
package ru.gardetra.sbis.login.host.vms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.host.HostFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegProcedureFactory_Factory implements Factory<RegProcedureFactory> {
  public final Provider<RegistrationRepository> repositoryProvider;

  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<AuthConfig> authConfigProvider;

  // The fragment itself is injected, so every RegProcedureFactory built here is tied to whichever
  // HostFragment instance this provider returns when get() runs.
  public final Provider<HostFragment> hostFragmentProvider;

  public RegProcedureFactory_Factory(Provider<RegistrationRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<AuthConfig> authConfigProvider,
      Provider<HostFragment> hostFragmentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authConfigProvider = authConfigProvider;
    this.hostFragmentProvider = hostFragmentProvider;
  }

  @Override
  public RegProcedureFactory get() {
    // A new RegProcedureFactory comes back from each call; the repository is resolved first and
    // the fragment last.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), authConfigProvider.get(), hostFragmentProvider.get());
  }

  public static RegProcedureFactory_Factory create(
      Provider<RegistrationRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AuthConfig> authConfigProvider, Provider<HostFragment> hostFragmentProvider) {
    return new RegProcedureFactory_Factory(repositoryProvider, dispatchersProvider, authConfigProvider, hostFragmentProvider);
  }

  // Lets callers that already hold the four values skip the providers; argument order follows the
  // constructor.
  public static RegProcedureFactory newInstance(RegistrationRepository repository,
      DispatcherProvider dispatchers, AuthConfig authConfig, HostFragment hostFragment) {
    return new RegProcedureFactory(repository, dispatchers, authConfig, hostFragment);
  }
}
