/*
 * Builds InviteLinkRepository instances from a DependencyProvider of AuthService and a
 * DispatcherProvider. get pulls both from their providers and passes them to the static
 * newInstance, which calls the constructor. The empty ScopeMetadata marks the binding as unscoped,
 * and nothing here caches a repository.
 */
package ru.gardetra.sbis.login.screens.invite.link.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteLinkRepository_Factory implements Factory<InviteLinkRepository> {
  public final Provider<DependencyProvider<AuthService>> authServiceProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public InviteLinkRepository_Factory(Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.authServiceProvider = authServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InviteLinkRepository get() {
    // Both providers are queried on each call, so every get produces a new repository from current
    // inputs.
    return newInstance(authServiceProvider.get(), dispatcherProvider.get());
  }

  public static InviteLinkRepository_Factory create(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new InviteLinkRepository_Factory(authServiceProvider, dispatcherProvider);
  }

  public static InviteLinkRepository newInstance(DependencyProvider<AuthService> authService,
      DispatcherProvider dispatchers) {
    // The argument order must match the InviteLinkRepository constructor: auth service first, then
    // dispatchers.
    return new InviteLinkRepository(authService, dispatchers);
  }
}
