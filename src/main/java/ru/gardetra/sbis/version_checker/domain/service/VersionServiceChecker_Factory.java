/*
 * Builds VersionServiceChecker instances for Dagger from five providers: the version mapper, the
 * API service, network utilities, an IO coroutine dispatcher and a default one. The constructor
 * only stores the providers. get() asks each provider for a value at that moment and hands the
 * five values to newInstance, so every get() call constructs a new checker. The static create and
 * newInstance let component code either keep this factory or build the checker directly.
 */
package ru.gardetra.sbis.version_checker.domain.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.version_checker.data.VersionMapper;

@DaggerGenerated
public final class VersionServiceChecker_Factory implements Factory<VersionServiceChecker> {
  private final Provider<VersionMapper> mapperProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public VersionServiceChecker_Factory(Provider<VersionMapper> mapperProvider, Provider<ApiService> apiServiceProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public VersionServiceChecker get() {
    // Both dispatcher providers have the same type, so their order here and in newInstance must
    // match the checker's constructor; a swap would still compile.
    return newInstance(mapperProvider.get(), apiServiceProvider.get(), networkUtilsProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static VersionServiceChecker_Factory create(Provider<VersionMapper> mapperProvider, Provider<ApiService> apiServiceProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new VersionServiceChecker_Factory(mapperProvider, apiServiceProvider, networkUtilsProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  public static VersionServiceChecker newInstance(VersionMapper mapper, ApiService apiService, NetworkUtils networkUtils, CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
    return new VersionServiceChecker(mapper, apiService, networkUtils, ioDispatcher, defaultDispatcher);
  }
}
