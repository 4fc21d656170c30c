/*
 * Builds LoginSettingsViewModelFactory from six providers: the repository, router, resource
 * provider, network utilities, common auth dependency and fragment. Each get() asks every provider
 * once and passes the results to the constructor, so every call yields a new factory whose parts
 * are as fresh or as shared as the providers make them. The static create() only wraps the given
 * providers and makes no instance itself.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoginSettingsViewModelFactory_Factory implements Factory<LoginSettingsViewModelFactory> {
  // Providers are held instead of values, so nothing is resolved until get() runs.
  private final Provider<LoginSettingsRepository> repositoryProvider;
  private final Provider<LoginSettingsRouter> routerProvider;
  private final Provider<ResourceProvider> resourceProvider;
  private final Provider<NetworkUtils> networkUtilsProvider;
  private final Provider<AuthCommonDependency> dependencyProvider;
  private final Provider<LoginSettingsFragment> fragmentProvider;

  public LoginSettingsViewModelFactory_Factory(Provider<LoginSettingsRepository> repositoryProvider,
      Provider<LoginSettingsRouter> routerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<AuthCommonDependency> dependencyProvider,
      Provider<LoginSettingsFragment> fragmentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dependencyProvider = dependencyProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginSettingsViewModelFactory get() {
    // Argument order must match the LoginSettingsViewModelFactory constructor: repository, router,
    // resources, network utilities, dependency, fragment.
    return new LoginSettingsViewModelFactory(repositoryProvider.get(), routerProvider.get(), resourceProvider.get(),
        networkUtilsProvider.get(), dependencyProvider.get(), fragmentProvider.get());
  }

  // Raw Provider parameters are accepted unchecked, so a provider of the wrong type fails with a
  // ClassCastException only when get() runs.
  public static LoginSettingsViewModelFactory_Factory create(Provider repositoryProvider, Provider routerProvider,
      Provider resourceProvider, Provider networkUtilsProvider, Provider dependencyProvider, Provider fragmentProvider) {
    return new LoginSettingsViewModelFactory_Factory(repositoryProvider, routerProvider, resourceProvider,
        networkUtilsProvider, dependencyProvider, fragmentProvider);
  }
}
