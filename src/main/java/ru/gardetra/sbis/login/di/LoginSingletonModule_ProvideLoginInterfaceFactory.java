/*
 * Supplies the LoginInterface that LoginSingletonModule builds from seven inputs: the
 * AuthDependency, a SessionInteractor, a SessionStateController, two RxJava Subjects carrying
 * NavigationEvent and HostEvent values, the AuthConfig and Prefs. get() resolves all seven from
 * their providers and hands them to provideLoginInterface, which throws if the module returns
 * null. The two Subjects come in from providers rather than being created here, so those providers
 * decide whether the LoginInterface shares its event streams with other consumers.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class LoginSingletonModule_ProvideLoginInterfaceFactory implements Factory<LoginInterface> {
  public final LoginSingletonModule module;

  public final Provider<AuthDependency> dependencyProvider;

  public final Provider<SessionInteractor> interactorProvider;

  public final Provider<SessionStateController> controllerProvider;

  /**
   * A Subject is both an Observable and an Observer, so whoever receives it can both emit and
   * subscribe to navigation events.
   */
  public final Provider<Subject<NavigationEvent>> navigationSubjectProvider;

  public final Provider<Subject<HostEvent>> hostSubjectProvider;

  /**
   * The same config type also feeds the redirect and prod-on-logout flags in the sibling
   * factories.
   */
  public final Provider<AuthConfig> configProvider;

  /**
   * Prefs is the same storage type the session repository factory receives.
   */
  public final Provider<Prefs> prefsProvider;

  public LoginSingletonModule_ProvideLoginInterfaceFactory(LoginSingletonModule module,
      Provider<AuthDependency> dependencyProvider,
      Provider<SessionInteractor> interactorProvider,
      Provider<SessionStateController> controllerProvider,
      Provider<Subject<NavigationEvent>> navigationSubjectProvider,
      Provider<Subject<HostEvent>> hostSubjectProvider,
      Provider<AuthConfig> configProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.interactorProvider = interactorProvider;
    this.controllerProvider = controllerProvider;
    this.navigationSubjectProvider = navigationSubjectProvider;
    this.hostSubjectProvider = hostSubjectProvider;
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoginInterface get() {
    // Seven provider lookups per call, resolved left to right; an exception in one skips the rest.
    return provideLoginInterface(module, dependencyProvider.get(), interactorProvider.get(), controllerProvider.get(), navigationSubjectProvider.get(), hostSubjectProvider.get(), configProvider.get(), prefsProvider.get());
  }

  public static LoginSingletonModule_ProvideLoginInterfaceFactory create(
      LoginSingletonModule module, Provider<AuthDependency> dependencyProvider,
      Provider<SessionInteractor> interactorProvider,
      Provider<SessionStateController> controllerProvider,
      Provider<Subject<NavigationEvent>> navigationSubjectProvider,
      Provider<Subject<HostEvent>> hostSubjectProvider, Provider<AuthConfig> configProvider,
      Provider<Prefs> prefsProvider) {
    return new LoginSingletonModule_ProvideLoginInterfaceFactory(module, dependencyProvider, interactorProvider, controllerProvider, navigationSubjectProvider, hostSubjectProvider, configProvider, prefsProvider);
  }

  /**
   * Argument order mirrors the module method; a null from it becomes a NullPointerException via
   * Preconditions.
   */
  public static LoginInterface provideLoginInterface(LoginSingletonModule instance,
      AuthDependency dependency, SessionInteractor interactor, SessionStateController controller,
      Subject<NavigationEvent> navigationSubject, Subject<HostEvent> hostSubject,
      AuthConfig config, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface(dependency, interactor, controller, navigationSubject, hostSubject, config, prefs));
  }
}
