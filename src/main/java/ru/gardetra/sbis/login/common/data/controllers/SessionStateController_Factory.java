/*
 * Dagger factory for SessionStateController with six providers, one for each constructor argument.
 * get() reads all six in constructor order and passes them to newInstance(), so every call builds
 * a new controller with its own ignored set and lock counter. create() only wraps the providers.
 */
package ru.gardetra.sbis.login.common.data.controllers;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.user_service.generated.IUserService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SessionStateController_Factory implements Factory<SessionStateController> {
  private final Provider<DependencyProvider<AuthService>> authServiceProvider;
  private final Provider<DependencyProvider<IUserService>> userServiceProvider;
  private final Provider<SessionInteractor> sessionInteractorProvider;
  private final Provider<HostInteractor> hostInteractorProvider;
  private final Provider<DispatcherProvider> dispatchersProvider;
  /**
   * The flag comes as a boxed Boolean and goes into the controller's non-null Kotlin Boolean
   * parameter, so a provider that returns null fails when the controller is built.
   */
  private final Provider<Boolean> needProdHostOnLogoutProvider;

  public SessionStateController_Factory(Provider<DependencyProvider<AuthService>> authServiceProvider, Provider<DependencyProvider<IUserService>> userServiceProvider, Provider<SessionInteractor> sessionInteractorProvider, Provider<HostInteractor> hostInteractorProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<Boolean> needProdHostOnLogoutProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.hostInteractorProvider = hostInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.needProdHostOnLogoutProvider = needProdHostOnLogoutProvider;
  }

  @Override
  public SessionStateController get() {
    // Because each call gives a separate controller, two started instances would each subscribe to
    // the auth service and each handle a logout. A user marked through exitWithoutNavigation on
    // one instance is not seen by the other.
    return newInstance(authServiceProvider.get(), userServiceProvider.get(), sessionInteractorProvider.get(), hostInteractorProvider.get(), dispatchersProvider.get(), needProdHostOnLogoutProvider.get());
  }

  public static SessionStateController_Factory create(Provider<DependencyProvider<AuthService>> authServiceProvider, Provider<DependencyProvider<IUserService>> userServiceProvider, Provider<SessionInteractor> sessionInteractorProvider, Provider<HostInteractor> hostInteractorProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<Boolean> needProdHostOnLogoutProvider) {
    return new SessionStateController_Factory(authServiceProvider, userServiceProvider, sessionInteractorProvider, hostInteractorProvider, dispatchersProvider, needProdHostOnLogoutProvider);
  }

  /**
   * newInstance skips the providers for callers that already hold the six values. Its arguments
   * follow the constructor's order.
   */
  public static SessionStateController newInstance(DependencyProvider<AuthService> authService, DependencyProvider<IUserService> userService, SessionInteractor sessionInteractor, HostInteractor hostInteractor, DispatcherProvider dispatchers, Boolean needProdHostOnLogout) {
    return new SessionStateController(authService, userService, sessionInteractor, hostInteractor, dispatchers, needProdHostOnLogout);
  }
}
