/*
 * Declares the Dagger bindings for the login singleton component, all marked @PerApp, so Dagger
 * keeps one instance of each per component. Some bindings pass through values taken from
 * AuthDependency. Others build repositories, the cookie manager and LoginInterface from other
 * bindings in this module. Data flows between them: ApiService.Provider and StoredCookieManager
 * feed HostRepository, and both event subjects feed LoginInterfaceImpl. The AuthConfig given to
 * the component factory supplies two qualified Boolean bindings and the logout flag for
 * LoginInterfaceImpl.
 */
package ru.gardetra.sbis.login.di

import android.app.Application

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import ru.gardetra.sbis.auth_settings.change_password.LoginSettingsInterfaceImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.SessionRepositoryImpl
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.data.StoredCookieManager
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.di.NeedProdHostOnLogout
import ru.gardetra.sbis.login.common.di.RedirectLoginEnable
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.host.data.HostRepository
import ru.gardetra.sbis.login.common.host.data.HostService
import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannel
import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannelImpl
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.contract.LoginInterfaceImpl
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.HostEvent
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent

/**
 * Базовый модуль зависимостей.
 */
@Module
class LoginSingletonModule {

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so a subscriber that
     * arrives late still sees the last navigation event. This same instance is injected into
     * LoginInterfaceImpl as navigationSubject.
     */
    @PerApp
    @Provides
    fun provideNavigationObservable(): Subject<NavigationEvent> {
        return BehaviorSubject.create()
    }

    /**
     * This works like the navigation subject, but carries host events, and it is the hostSubject
     * given to LoginInterfaceImpl.
     */
    @PerApp
    @Provides
    fun provideHostEventObservable(): Subject<HostEvent> {
        return BehaviorSubject.create()
    }

    @PerApp
    @Provides
    fun provideSessionRepository(
        sessionService: SessionService,
        prefs: Prefs
    ): SessionRepository {
        return SessionRepositoryImpl(sessionService, prefs)
    }

    /**
     * The CookieManager injected here is the StoredCookieManager bound below, and
     * apiServiceProvider comes from AuthDependency.
     */
    @PerApp
    @Provides
    fun provideHostRepository(
        context: Application,
        cookieManager: CookieManager,
        hostService: HostService,
        apiServiceProvider: ApiService.Provider
    ): HostRepository {
        return HostRepository(context, cookieManager, hostService, apiServiceProvider)
    }

    @Provides
    @PerApp
    fun provideApiService(dependency: AuthDependency): ApiService.Provider = dependency.apiServiceProvider

    /**
     * This binding is nullable, so anything injecting LogDeliveryService? must handle null when
     * AuthDependency has no logging service; the extras manager below works the same way.
     */
    @Provides
    @PerApp
    fun provideDeliveryService(dependency: AuthDependency): LogDeliveryService? = dependency.loggingService

    @Provides
    @PerApp
    fun provideExtrasHolder(dependency: AuthDependency): LoginExtrasManager? = dependency.loginExtrasManager

    @Provides
    @PerApp
    fun provideNetworkUtils(dependency: AuthDependency): NetworkUtils = dependency.networkUtils

    /**
     * The same AuthDependency object is also exposed as AuthCommonDependency, so code asking for
     * the common contract gets this instance.
     */
    @Provides
    @PerApp
    fun provideCommonDependency(dependency: AuthDependency): AuthCommonDependency = dependency

    /**
     * The cookie manager depends on SessionInteractor and the Application, and HostRepository in
     * turn depends on this cookie manager.
     */
    @Provides
    @PerApp
    fun provideCookieManager(sessionInteractor: SessionInteractor, context: Application): CookieManager {
        return StoredCookieManager(sessionInteractor, context)
    }

    @Provides
    @PerApp
    fun provideClipboardManager(context: Application): ClipboardManager {
        return ClipboardManager(context)
    }

    @Provides
    @PerApp
    fun provideAuthUiCompletedChannel(): AuthUiCompletedChannel = AuthUiCompletedChannelImpl()

    /**
     * Of the whole config, only clearDebugModeOnLogout is passed. The constructor takes
     * sessionStateController before sessionInteractor, the reverse of this method's parameter
     * order, so keep the argument order when editing.
     */
    @Provides
    @PerApp
    fun provideLoginInterface(
        authDependency: AuthDependency,
        sessionInteractor: SessionInteractor,
        sessionStateController: SessionStateController,
        navigationSubject: Subject<NavigationEvent>,
        hostSubject: Subject<HostEvent>,
        authConfig: AuthConfig,
        prefs: Prefs
    ): LoginInterface {
        return LoginInterfaceImpl(
            authDependency,
            sessionStateController,
            sessionInteractor,
            navigationSubject,
            hostSubject,
            authConfig.clearDebugModeOnLogout,
            prefs
        )
    }

    @Provides
    @PerApp
    fun provideLoginSettingsInterface(): LoginSettingsInterface {
        return LoginSettingsInterfaceImpl()
    }

    /**
     * The method reference AuthService.Companion::instance is passed rather than its result, so
     * DependencyProvider decides when instance is called. The two providers below follow the same
     * pattern.
     */
    @Provides
    @PerApp
    fun provideAuthService(): DependencyProvider<AuthService> {
        return DependencyProvider.create(AuthService.Companion::instance)
    }

    @Provides
    @PerApp
    fun provideUserService(): DependencyProvider<IUserService> {
        return DependencyProvider.create(IUserService.Companion::instance)
    }

    @Provides
    @PerApp
    fun provideRestartCallbackManager(): DependencyProvider<RestartCallbackManager> {
        return DependencyProvider.create(RestartCallbackManager.Companion::instance)
    }

    @PerApp
    @Provides
    @NeedProdHostOnLogout
    fun provideNeedProdOnLogout(config: AuthConfig) = config.initialProdHostForAuthInReleaseMode

    @PerApp
    @Provides
    @RedirectLoginEnable
    fun provideRedirectLoginEnable(config: AuthConfig) = config.redirectLoginEnable
}
