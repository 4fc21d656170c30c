/*
 * Builds AppleViewModelFactory from five providers: repository, router, resource provider, web
 * client and network utilities. get() resolves each provider once and calls newInstance, so each
 * call yields a new factory. create() only stores the providers, and newInstance builds from ready
 * values.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository;
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppleViewModelFactory_Factory implements Factory<AppleViewModelFactory> {
  /**
   * Providers are kept instead of values, so resolution waits until get() and follows each
   * provider's own scope.
   */
  private final Provider<AppleRepository> repositoryProvider;

  private final Provider<AppleRouter> routerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AuthWebClient> webClientProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public AppleViewModelFactory_Factory(Provider<AppleRepository> repositoryProvider, Provider<AppleRouter> routerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AuthWebClient> webClientProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.webClientProvider = webClientProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public AppleViewModelFactory get() {
    // Arguments follow the AppleViewModelFactory constructor order, so any change there must be
    // mirrored in this call and in newInstance.
    return newInstance(repositoryProvider.get(), routerProvider.get(), resourceProviderProvider.get(), webClientProvider.get(), networkUtilsProvider.get());
  }

  /**
   * Static path that mirrors the constructor; it performs no lookups.
   */
  public static AppleViewModelFactory_Factory create(Provider<AppleRepository> repositoryProvider, Provider<AppleRouter> routerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AuthWebClient> webClientProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new AppleViewModelFactory_Factory(repositoryProvider, routerProvider, resourceProviderProvider, webClientProvider, networkUtilsProvider);
  }

  /**
   * Builds the factory directly when all five parts already exist.
   */
  public static AppleViewModelFactory newInstance(AppleRepository repository, AppleRouter router, ResourceProvider resourceProvider, AuthWebClient webClient, NetworkUtils networkUtils) {
    return new AppleViewModelFactory(repository, router, resourceProvider, webClient, networkUtils);
  }
}
