/*
 * Builds EsiaRepository from a provider of the AuthOptions dependency provider. get() resolves it
 * and calls newInstance, so each call yields a new repository, while create() only stores the
 * provider.
 */
package ru.gardetra.sbis.auth_social.web.esia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EsiaRepository_Factory implements Factory<EsiaRepository> {
  private final Provider<DependencyProvider<AuthOptions>> serviceProviderProvider;

  public EsiaRepository_Factory(Provider<DependencyProvider<AuthOptions>> serviceProviderProvider) {
    this.serviceProviderProvider = serviceProviderProvider;
  }

  @Override
  public EsiaRepository get() {
    return newInstance(serviceProviderProvider.get());
  }

  public static EsiaRepository_Factory create(Provider<DependencyProvider<AuthOptions>> serviceProviderProvider) {
    return new EsiaRepository_Factory(serviceProviderProvider);
  }

  /**
   * Direct path that takes an already resolved dependency provider, for callers that do not go
   * through Provider.
   */
  public static EsiaRepository newInstance(DependencyProvider<AuthOptions> serviceProvider) {
    return new EsiaRepository(serviceProvider);
  }
}
