/*
 * Creates InviteProcedureFactory instances for injection from an AuthDependency provider and an
 * InviteRegRepository provider. get() resolves both providers on every call and forwards the pair
 * to newInstance(), which calls the constructor. create() only stores the providers, so building
 * this factory triggers no lookups.
 */
package ru.gardetra.sbis.login.host.vms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.screens.invite.reg.data.InviteRegRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteProcedureFactory_Factory implements Factory<InviteProcedureFactory> {
  public final Provider<AuthDependency> authDependencyProvider;

  public final Provider<InviteRegRepository> inviteRegRepositoryProvider;

  public InviteProcedureFactory_Factory(Provider<AuthDependency> authDependencyProvider,
      Provider<InviteRegRepository> inviteRegRepositoryProvider) {
    this.authDependencyProvider = authDependencyProvider;
    this.inviteRegRepositoryProvider = inviteRegRepositoryProvider;
  }

  @Override
  public InviteProcedureFactory get() {
    // The auth dependency is resolved before the repository; if either provider throws, the
    // exception leaves get() and no factory is built.
    return newInstance(authDependencyProvider.get(), inviteRegRepositoryProvider.get());
  }

  public static InviteProcedureFactory_Factory create(
      Provider<AuthDependency> authDependencyProvider,
      Provider<InviteRegRepository> inviteRegRepositoryProvider) {
    return new InviteProcedureFactory_Factory(authDependencyProvider, inviteRegRepositoryProvider);
  }

  public static InviteProcedureFactory newInstance(AuthDependency authDependency,
      InviteRegRepository inviteRegRepository) {
    return new InviteProcedureFactory(authDependency, inviteRegRepository);
  }
}
