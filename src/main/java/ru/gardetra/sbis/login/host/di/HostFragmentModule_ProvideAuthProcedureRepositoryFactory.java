/*
 * Dagger factory for AuthenticationRepository. get() asks the service provider for an
 * AuthenticationService and passes it, with the stored HostFragmentModule, to
 * provideAuthProcedureRepository. That helper calls the module and refuses a null result. The
 * static helper can also be called directly when the service is already at hand.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository;
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService;

/**
 * HostScope appears only as metadata; nothing in this class caches the repository.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideAuthProcedureRepositoryFactory implements Factory<AuthenticationRepository> {
  public final HostFragmentModule module;

  public final Provider<AuthenticationService> serviceProvider;

  public HostFragmentModule_ProvideAuthProcedureRepositoryFactory(HostFragmentModule module,
      Provider<AuthenticationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The service is resolved on every call, so the scoping of the service provider decides
    // whether repositories share one service.
    return provideAuthProcedureRepository(module, serviceProvider.get());
  }

  public static HostFragmentModule_ProvideAuthProcedureRepositoryFactory create(
      HostFragmentModule module, Provider<AuthenticationService> serviceProvider) {
    return new HostFragmentModule_ProvideAuthProcedureRepositoryFactory(module, serviceProvider);
  }

  public static AuthenticationRepository provideAuthProcedureRepository(HostFragmentModule instance,
      AuthenticationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthProcedureRepository(service));
  }
}
