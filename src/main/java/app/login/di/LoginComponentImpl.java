/*
 * Builds and holds the login feature's object graph from four inputs: a module, the application,
 * an auth config and an outside dependency. The constructor wires providers into one another, so
 * each must be assigned after every provider it is handed. Most objects are wrapped in
 * DoubleCheck, so each one is created on its first get() and that same instance then goes to every
 * getter and every consumer, making objects such as the session interactor and the host event
 * subject shared state. Config, context and dependency are returned straight from their fields.
 */
package app.login.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.data.controllers.AuthenticationEventController;
import ru.gardetra.sbis.login.common.data.controllers.AuthenticationEventController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.HostController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController;
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController_Factory;
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController;
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController_Factory;
import ru.gardetra.sbis.login.common.data.services.session.SessionService_Factory;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.data.storage.Prefs_Factory;
import ru.gardetra.sbis.login.common.domain.interactor.session.AuthEventPostponer_Factory;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor_Factory;
import ru.gardetra.sbis.login.common.host.data.HostService_Factory;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor_Factory;
import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannel;
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.di.LoginSingletonComponent;
import ru.gardetra.sbis.login.di.LoginSingletonModule;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideApiServiceFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideAuthServiceFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideAuthUiCompletedChannelFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideClipboardManagerFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideCommonDependencyFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideCookieManagerFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideDeliveryServiceFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideExtrasHolderFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideHostEventObservableFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideHostRepositoryFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideLoginInterfaceFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideLoginSettingsInterfaceFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideNavigationObservableFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideNeedProdOnLogoutFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideNetworkUtilsFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideRedirectLoginEnableFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideRestartCallbackManagerFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideSessionRepositoryFactory;
import ru.gardetra.sbis.login.di.LoginSingletonModule_ProvideUserServiceFactory;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Implements the component interface. Every getter that reads a provider casts its result because
 * the provider fields are declared with raw types.
 */
public final class LoginComponentImpl implements LoginSingletonComponent {
  /**
   * Context, config and dependency are kept as plain fields as well as being wrapped in
   * InstanceFactory. This lets getContext, getConfig and getDependency return them without going
   * through a provider.
   */
  public final Application context;

  public final AuthConfig config;

  public final AuthDependency dependency;

  /**
   * InstanceFactory hands back the instance it was created with on every get(), so it needs no
   * DoubleCheck wrapper.
   */
  public final dagger.internal.Factory provideContextProvider;

  /**
   * Built from the context alone. The one cached Prefs goes to the session repository and the
   * login interface, and getPrefs returns it.
   */
  public final Provider providePrefsProvider;

  public final Provider provideSessionRepositoryProvider;

  public final dagger.internal.Factory authConfigProvider;

  public final Provider provideRedirectLoginProvider;

  /**
   * One cached SessionInteractor is passed to the cookie manager, the session state controller,
   * the login interface and both event controllers, so they all share a single instance.
   */
  public final Provider sessionInteractorProvider;

  public final Provider provideAuthServiceProvider;

  public final Provider provideUserServiceProvider;

  public final Provider provideCookieManagerProvider;

  public final dagger.internal.Factory dependencyProvider;

  public final Provider provideApiServiceProvider;

  public final Provider provideHostRepositoryProvider;

  /**
   * The same Subject goes to HostInteractor and LoginInterface and is returned by
   * getHostEventSubject. Anything emitted on it reaches subscribers that got it from any of these.
   */
  public final Provider hostEventSubjectProvider;

  public final Provider hostInteractorProvider;

  public final Provider provideNeedProdOnLogoutProvider;

  public final Provider sessionStateControllerProvider;

  public final Provider provideNavigationSubjectProvider;

  public final Provider provideLoginInterfaceProvider;

  public final Provider provideUnauthorizedEventControllerProvider;

  public final Provider provideAuthenticationEventControllerProvider;

  public final Provider provideRestartCallbackManagerProvider;

  public final Provider restartAppControllerProvider;

  public final Provider provideClipboardManagerProvider;

  public final Provider provideDependencyProvider;

  public final Provider provideLoginSettingsInterfaceProvider;

  public final Provider provideNetworkUtilsProvider;

  public final Provider provideAuthUiCompletedChannelProvider;

  public final Provider provideExtrasHolderProvider;

  public final Provider provideDeliveryServiceProvider;

  /**
   * Context, config and dependency each go through InstanceFactory.create, which throws
   * NullPointerException on null. The module parameter is never stored, only passed to the module
   * factories.
   */
  public LoginComponentImpl(LoginSingletonModule loginSingletonModuleParam,
      Application contextParam, AuthConfig configParam, AuthDependency dependencyParam) {
    this.context = contextParam;
    this.config = configParam;
    this.dependency = dependencyParam;
    this.provideContextProvider = InstanceFactory.create(contextParam);
    // DoubleCheck defers creation to the first get() and caches the result behind double-checked
    // locking. For example, if two threads call getPrefs for the first time at once, both still
    // receive one Prefs object.
    this.providePrefsProvider = DoubleCheck.provider(Prefs_Factory.create(this.provideContextProvider));
    // SessionService_Factory.create() is passed without DoubleCheck, so this component caches no
    // SessionService of its own; only the repository built around it is cached.
    this.provideSessionRepositoryProvider = DoubleCheck.provider(LoginSingletonModule_ProvideSessionRepositoryFactory.create(loginSingletonModuleParam,
        SessionService_Factory.create(), this.providePrefsProvider));
    this.authConfigProvider = InstanceFactory.create(configParam);
    this.provideRedirectLoginProvider = DoubleCheck.provider(LoginSingletonModule_ProvideRedirectLoginEnableFactory.create(loginSingletonModuleParam, this.authConfigProvider));
    // Must follow the session repository and redirect-login providers it receives.
    // AuthEventPostponer_Factory is passed unwrapped, like the session service above.
    this.sessionInteractorProvider = DoubleCheck.provider(SessionInteractor_Factory.create(this.provideContextProvider, this.provideSessionRepositoryProvider, AuthEventPostponer_Factory.create(), this.provideRedirectLoginProvider));
    this.provideAuthServiceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideAuthServiceFactory.create(loginSingletonModuleParam));
    this.provideUserServiceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideUserServiceFactory.create(loginSingletonModuleParam));
    // Starts the main chain: context, then prefs, then session repository, then session
    // interactor, then cookie manager, then host repository, then host interactor, then session
    // state controller, then login interface. Moving any link above one it consumes breaks the
    // wiring.
    this.provideCookieManagerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideCookieManagerFactory.create(loginSingletonModuleParam, this.sessionInteractorProvider, this.provideContextProvider));
    this.dependencyProvider = InstanceFactory.create(dependencyParam);
    // Reads only the outside dependency, through dependencyProvider, which is why it follows that
    // assignment.
    this.provideApiServiceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideApiServiceFactory.create(loginSingletonModuleParam, this.dependencyProvider));
    // Needs both the cookie manager and the API service, so it comes after both.
    // HostService_Factory is passed unwrapped.
    this.provideHostRepositoryProvider = DoubleCheck.provider(LoginSingletonModule_ProvideHostRepositoryFactory.create(loginSingletonModuleParam, this.provideContextProvider, this.provideCookieManagerProvider,
        HostService_Factory.create(), this.provideApiServiceProvider));
    this.hostEventSubjectProvider = DoubleCheck.provider(LoginSingletonModule_ProvideHostEventObservableFactory.create(loginSingletonModuleParam));
    // HostController_Factory is unwrapped, while the repository and the event subject it receives
    // are the cached shared ones.
    this.hostInteractorProvider = DoubleCheck.provider(HostInteractor_Factory.create(this.provideHostRepositoryProvider, HostController_Factory.create(), this.hostEventSubjectProvider));
    // Like provideRedirectLoginProvider, this value comes from the auth config through the module.
    this.provideNeedProdOnLogoutProvider = DoubleCheck.provider(LoginSingletonModule_ProvideNeedProdOnLogoutFactory.create(loginSingletonModuleParam, this.authConfigProvider));
    // DispatcherProvider_Factory.create() is called separately here and for the authentication and
    // restart controllers, and none of these calls is wrapped in DoubleCheck. No
    // dispatcher-provider instance is cached at the component level.
    this.sessionStateControllerProvider = DoubleCheck.provider(SessionStateController_Factory.create(this.provideAuthServiceProvider, this.provideUserServiceProvider, this.sessionInteractorProvider, this.hostInteractorProvider, DispatcherProvider_Factory.create(),
        this.provideNeedProdOnLogoutProvider));
    this.provideNavigationSubjectProvider = DoubleCheck.provider(LoginSingletonModule_ProvideNavigationObservableFactory.create(loginSingletonModuleParam));
    // Takes the most inputs of any provider, so it must come after the session state controller,
    // the navigation subject and the host event subject it receives.
    this.provideLoginInterfaceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideLoginInterfaceFactory.create(loginSingletonModuleParam, this.dependencyProvider, this.sessionInteractorProvider, this.sessionStateControllerProvider, this.provideNavigationSubjectProvider, this.hostEventSubjectProvider, this.authConfigProvider, this.providePrefsProvider));
    this.provideUnauthorizedEventControllerProvider = DoubleCheck.provider(UnauthorizedEventController_Factory.create(this.sessionInteractorProvider));
    this.provideAuthenticationEventControllerProvider = DoubleCheck.provider(AuthenticationEventController_Factory.create(this.sessionInteractorProvider, DispatcherProvider_Factory.create()));
    this.provideRestartCallbackManagerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideRestartCallbackManagerFactory.create(loginSingletonModuleParam));
    this.restartAppControllerProvider = DoubleCheck.provider(RestartAppController_Factory.create(this.provideRestartCallbackManagerProvider, this.provideContextProvider, DispatcherProvider_Factory.create()));
    this.provideClipboardManagerProvider = DoubleCheck.provider(LoginSingletonModule_ProvideClipboardManagerFactory.create(loginSingletonModuleParam, this.provideContextProvider));
    // Turns the raw AuthDependency into an AuthCommonDependency through the module. getDependency
    // returns the raw object, while getBaseDependency returns this derived one.
    this.provideDependencyProvider = DoubleCheck.provider(LoginSingletonModule_ProvideCommonDependencyFactory.create(loginSingletonModuleParam, this.dependencyProvider));
    // Settings interface, auth service, user service, restart callback manager, navigation subject
    // and auth UI channel take only the module, so their position is free.
    this.provideLoginSettingsInterfaceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideLoginSettingsInterfaceFactory.create(loginSingletonModuleParam));
    this.provideNetworkUtilsProvider = DoubleCheck.provider(LoginSingletonModule_ProvideNetworkUtilsFactory.create(loginSingletonModuleParam, this.dependencyProvider));
    this.provideAuthUiCompletedChannelProvider = DoubleCheck.provider(LoginSingletonModule_ProvideAuthUiCompletedChannelFactory.create(loginSingletonModuleParam));
    this.provideExtrasHolderProvider = DoubleCheck.provider(LoginSingletonModule_ProvideExtrasHolderFactory.create(loginSingletonModuleParam, this.dependencyProvider));
    this.provideDeliveryServiceProvider = DoubleCheck.provider(LoginSingletonModule_ProvideDeliveryServiceFactory.create(loginSingletonModuleParam, this.dependencyProvider));
  }

  @Override
  public final ApiService.Provider getApiServiceProvider() {
    // The first call creates the API service from the outside dependency. Later calls return that
    // same object, which the host repository also received.
    return (ApiService.Provider)this.provideApiServiceProvider.get();
  }

  @Override
  public final AuthUiCompletedChannel getAuthUiCompletedChannel() {
    return (AuthUiCompletedChannel)this.provideAuthUiCompletedChannelProvider.get();
  }

  @Override
  public final AuthenticationEventController getAuthenticationEventController() {
    return (AuthenticationEventController)this.provideAuthenticationEventControllerProvider.get();
  }

  @Override
  public final AuthCommonDependency getBaseDependency() {
    // Differs from getDependency: this returns the module-derived AuthCommonDependency, not the
    // AuthDependency passed to the constructor.
    return (AuthCommonDependency)this.provideDependencyProvider.get();
  }

  @Override
  public final ClipboardManager getClipboardManager() {
    return (ClipboardManager)this.provideClipboardManagerProvider.get();
  }

  @Override
  public final AuthConfig getConfig() {
    // The same object that authConfigProvider wraps, so callers and the module factories see one
    // config.
    return this.config;
  }

  @Override
  public final Application getContext() {
    return this.context;
  }

  @Override
  public final CookieManager getCookieManager() {
    return (CookieManager)this.provideCookieManagerProvider.get();
  }

  @Override
  public final AuthDependency getDependency() {
    // The constructor argument itself, not the AuthCommonDependency from getBaseDependency.
    return this.dependency;
  }

  @Override
  public final Subject getHostEventSubject() {
    // Returned as a raw Subject. It is the single instance shared with HostInteractor and
    // LoginInterface, not a new one per call.
    return (Subject)this.hostEventSubjectProvider.get();
  }

  @Override
  public final HostInteractor getHostInteractor() {
    // Built from the same hostEventSubjectProvider that backs getHostEventSubject, and from the
    // cached host repository.
    return (HostInteractor)this.hostInteractorProvider.get();
  }

  @Override
  public final LogDeliveryService getLogDeliveryService() {
    // The delivery service comes from the outside dependency through the module and is cached
    // after the first call.
    return (LogDeliveryService)this.provideDeliveryServiceProvider.get();
  }

  @Override
  public final LoginExtrasManager getLoginExtrasManager() {
    return (LoginExtrasManager)this.provideExtrasHolderProvider.get();
  }

  @Override
  public final LoginInterface getLoginInterface() {
    // Cached login interface, built from the same session interactor, state controller, subjects,
    // config and prefs that the other getters return.
    return (LoginInterface)this.provideLoginInterfaceProvider.get();
  }

  @Override
  public final LoginSettingsInterface getLoginSettingsInterface() {
    return (LoginSettingsInterface)this.provideLoginSettingsInterfaceProvider.get();
  }

  @Override
  public final Subject getNavigationSubject() {
    // Separate from the host event subject: a different provider and its own cached Subject.
    return (Subject)this.provideNavigationSubjectProvider.get();
  }

  @Override
  public final NetworkUtils getNetworkUtils() {
    return (NetworkUtils)this.provideNetworkUtilsProvider.get();
  }

  @Override
  public final Prefs getPrefs() {
    // Returns the same Prefs that the session repository and login interface were built with.
    return (Prefs)this.providePrefsProvider.get();
  }

  @Override
  public final RestartAppController getRestartAppController() {
    // Built from the restart callback manager, the context and a dispatcher provider of its own,
    // then cached.
    return (RestartAppController)this.restartAppControllerProvider.get();
  }

  @Override
  public final SessionInteractor getSessionInteractor() {
    // The same SessionInteractor that the controllers, cookie manager and login interface hold.
    return (SessionInteractor)this.sessionInteractorProvider.get();
  }

  @Override
  public final SessionStateController getSessionStateController() {
    // Built with the session and host interactors that getSessionInteractor and getHostInteractor
    // return, plus the auth and user services and the logout flag taken from config.
    return (SessionStateController)this.sessionStateControllerProvider.get();
  }

  @Override
  public final UnauthorizedEventController getUnauthorizedEventController() {
    // Its only input is the shared session interactor. The result is cached like the other
    // controllers.
    return (UnauthorizedEventController)this.provideUnauthorizedEventControllerProvider.get();
  }
}
