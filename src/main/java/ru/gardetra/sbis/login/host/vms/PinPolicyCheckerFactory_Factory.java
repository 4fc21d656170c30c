/*
 * Builds PinPolicyCheckerFactory instances for injection from five providers: the auth service,
 * the auth router, the session state controller, the auth dependency and the coroutine
 * dispatchers. The first two providers yield DependencyProvider wrappers rather than the service
 * and router themselves, so only the wrappers are resolved here. create() and the constructor only
 * hold the providers; each get() asks all five once, in declaration order, and newInstance()
 * forwards the values to the constructor.
 */
package ru.gardetra.sbis.login.host.vms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.contract.AuthDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinPolicyCheckerFactory_Factory implements Factory<PinPolicyCheckerFactory> {
  // Supplies a DependencyProvider of AuthService; the wrapper, not the service, is what reaches
  // the checker factory.
  public final Provider<DependencyProvider<AuthService>> authServiceProvider;

  public final Provider<DependencyProvider<InterfaceAuthRouter>> authRouterProvider;

  public final Provider<SessionStateController> sessionStateControllerProvider;

  public final Provider<AuthDependency> authDependencyProvider;

  public final Provider<DispatcherProvider> dispatchersProvider;

  public PinPolicyCheckerFactory_Factory(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<InterfaceAuthRouter>> authRouterProvider,
      Provider<SessionStateController> sessionStateControllerProvider,
      Provider<AuthDependency> authDependencyProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.authServiceProvider = authServiceProvider;
    this.authRouterProvider = authRouterProvider;
    this.sessionStateControllerProvider = sessionStateControllerProvider;
    this.authDependencyProvider = authDependencyProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PinPolicyCheckerFactory get() {
    // Five get() calls run in a row, one per dependency; if any provider throws, the later ones
    // are not asked and no factory is created.
    return newInstance(authServiceProvider.get(), authRouterProvider.get(), sessionStateControllerProvider.get(), authDependencyProvider.get(), dispatchersProvider.get());
  }

  public static PinPolicyCheckerFactory_Factory create(
      Provider<DependencyProvider<AuthService>> authServiceProvider,
      Provider<DependencyProvider<InterfaceAuthRouter>> authRouterProvider,
      Provider<SessionStateController> sessionStateControllerProvider,
      Provider<AuthDependency> authDependencyProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new PinPolicyCheckerFactory_Factory(authServiceProvider, authRouterProvider, sessionStateControllerProvider, authDependencyProvider, dispatchersProvider);
  }

  // Parameter order mirrors the PinPolicyCheckerFactory constructor exactly, so callers outside
  // injection must pass the two wrappers first.
  public static PinPolicyCheckerFactory newInstance(
      DependencyProvider<AuthService> authServiceProvider,
      DependencyProvider<InterfaceAuthRouter> authRouterProvider,
      SessionStateController sessionStateController, AuthDependency authDependency,
      DispatcherProvider dispatchers) {
    return new PinPolicyCheckerFactory(authServiceProvider, authRouterProvider, sessionStateController, authDependency, dispatchers);
  }
}
