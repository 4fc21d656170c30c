/*
 * Dagger factory that builds an AuthenticationService from four inputs: the Application, Prefs, a
 * DependencyProvider of the generated AuthService, and a SocialAuthDataMapper. Each input sits
 * behind its own provider. get() resolves all four in that order and hands them, with the stored
 * HostFragmentModule, to provideAuthenticationService. That helper delegates to the module and
 * throws on a null result. Nothing is cached here despite the HostScope metadata, so each get()
 * call runs the module method again.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  public final HostFragmentModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Prefs> prefsProvider;

  // This provider yields the DependencyProvider wrapper itself; when the AuthService behind it is
  // obtained is left to the module method.
  public final Provider<DependencyProvider<AuthService>> dependencyProvider;

  public final Provider<SocialAuthDataMapper> mapperProvider;

  // Stores the providers without resolving any of them, so building the factory never triggers
  // construction of its dependencies.
  public HostFragmentModule_ProvideAuthenticationServiceFactory(HostFragmentModule module,
      Provider<Application> applicationProvider, Provider<Prefs> prefsProvider,
      Provider<DependencyProvider<AuthService>> dependencyProvider,
      Provider<SocialAuthDataMapper> mapperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.dependencyProvider = dependencyProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AuthenticationService get() {
    return provideAuthenticationService(module, applicationProvider.get(), prefsProvider.get(), dependencyProvider.get(), mapperProvider.get());
  }

  public static HostFragmentModule_ProvideAuthenticationServiceFactory create(
      HostFragmentModule module, Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider,
      Provider<DependencyProvider<AuthService>> dependencyProvider,
      Provider<SocialAuthDataMapper> mapperProvider) {
    return new HostFragmentModule_ProvideAuthenticationServiceFactory(module, applicationProvider, prefsProvider, dependencyProvider, mapperProvider);
  }

  public static AuthenticationService provideAuthenticationService(HostFragmentModule instance,
      Application application, Prefs prefs, DependencyProvider<AuthService> dependency,
      SocialAuthDataMapper mapper) {
    // A null from the module method raises NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(application, prefs, dependency, mapper));
  }
}
