/*
 * Builds EsiaViewModelFactory from six providers: resource provider, repository, network
 * utilities, cookie manager cleaner, router and web client. get() resolves each provider once per
 * call and passes the values to newInstance, so every call yields a new factory whose parts are as
 * shared as their providers' scopes allow. create() only stores the providers, and newInstance
 * builds from values already in hand.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository;
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaRouter;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient;
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EsiaViewModelFactory_Factory implements Factory<EsiaViewModelFactory> {
  /**
   * Providers are stored unresolved, and nothing is looked up until get() runs.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<EsiaRepository> repositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<CookieManagerCleaner> cookieManagerCleanerProvider;

  private final Provider<EsiaRouter> routerProvider;

  private final Provider<AuthWebClient> webClientProvider;

  public EsiaViewModelFactory_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<EsiaRepository> repositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<CookieManagerCleaner> cookieManagerCleanerProvider, Provider<EsiaRouter> routerProvider, Provider<AuthWebClient> webClientProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.cookieManagerCleanerProvider = cookieManagerCleanerProvider;
    this.routerProvider = routerProvider;
    this.webClientProvider = webClientProvider;
  }

  @Override
  public EsiaViewModelFactory get() {
    // The order here is resources, repository, network utilities, cookie cleaner, router and web
    // client, matching the EsiaViewModelFactory constructor. Reordering that constructor requires
    // the same change here and in newInstance.
    return newInstance(resourceProviderProvider.get(), repositoryProvider.get(), networkUtilsProvider.get(), cookieManagerCleanerProvider.get(), routerProvider.get(), webClientProvider.get());
  }

  /**
   * Static twin of the constructor; it performs no lookups.
   */
  public static EsiaViewModelFactory_Factory create(Provider<ResourceProvider> resourceProviderProvider, Provider<EsiaRepository> repositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<CookieManagerCleaner> cookieManagerCleanerProvider, Provider<EsiaRouter> routerProvider, Provider<AuthWebClient> webClientProvider) {
    return new EsiaViewModelFactory_Factory(resourceProviderProvider, repositoryProvider, networkUtilsProvider, cookieManagerCleanerProvider, routerProvider, webClientProvider);
  }

  /**
   * Builds the factory directly from resolved values, bypassing Provider objects.
   */
  public static EsiaViewModelFactory newInstance(ResourceProvider resourceProvider, EsiaRepository repository, NetworkUtils networkUtils, CookieManagerCleaner cookieManagerCleaner, EsiaRouter router, AuthWebClient webClient) {
    return new EsiaViewModelFactory(resourceProvider, repository, networkUtils, cookieManagerCleaner, router, webClient);
  }
}
