/*
 * Creates AppleRepository from two providers, one for the AuthOptions dependency provider and one
 * for dispatchers. get() resolves both and calls newInstance, so each call yields a new
 * repository; create() only stores the providers.
 */
package ru.gardetra.sbis.auth_social.web.apple.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppleRepository_Factory implements Factory<AppleRepository> {
  private final Provider<DependencyProvider<AuthOptions>> serviceProviderProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public AppleRepository_Factory(Provider<DependencyProvider<AuthOptions>> serviceProviderProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.serviceProviderProvider = serviceProviderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppleRepository get() {
    // Each get() resolves both providers again, so whether the values are shared depends on their
    // scope.
    return newInstance(serviceProviderProvider.get(), dispatchersProvider.get());
  }

  public static AppleRepository_Factory create(Provider<DependencyProvider<AuthOptions>> serviceProviderProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new AppleRepository_Factory(serviceProviderProvider, dispatchersProvider);
  }

  /**
   * Builds a repository directly from ready values, without providers, in the order the
   * constructor takes them.
   */
  public static AppleRepository newInstance(DependencyProvider<AuthOptions> serviceProvider, DispatcherProvider dispatchers) {
    return new AppleRepository(serviceProvider, dispatchers);
  }
}
