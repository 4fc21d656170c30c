/*
 * Declares the login module's object graph that lasts as long as the application, built on top of
 * BaseLoginSingletonComponent. The abstract properties are supplied by whatever implements the
 * interface, and Factory.create builds it from the Application, AuthConfig and AuthDependency.
 * Properties that have getters bypass the graph. Some build a new object on every read. The six
 * account and auth event properties all return the same loginInterface object, each typed as a
 * different interface.
 */
package ru.gardetra.sbis.login.di

import android.app.Application
import app.login.AuthCookieProvider
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.AuthAnalyticInfoManagerFactory
import ru.gardetra.sbis.login.common.data.controllers.AuthenticationEventController
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.AuthAnalyticInfoManager
import ru.gardetra.sbis.login.common.utils.AuthUiCompletedChannel
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.contract.AuthAccessDispatcherImpl
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.network_native.httpclient.CookieManagerProvider
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.login.AuthEventsObservableProvider
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoadCurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.PersonalAccounts
import ru.gardetra.sbis.verification_decl.login.PersonalAccountsExcludePrivate
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface

/**
 * Компонент модуля авторизации, живущий все время работы приложения.
 */
interface LoginSingletonComponent : BaseLoginSingletonComponent {
    val config: AuthConfig
    val dependency: AuthDependency
    val authUiCompletedChannel: AuthUiCompletedChannel
    val authenticationEventController: AuthenticationEventController
    val unauthorizedEventController: UnauthorizedEventController
    val restartAppController: RestartAppController
    val clipboardManager: ClipboardManager
    /**
     * The subject is star-projected, so through this type callers can read it but cannot push
     * events into it without a cast.
     */
    val hostEventSubject: Subject<*>
    val navigationSubject: Subject<*>
    val logDeliveryService: LogDeliveryService
    val loginExtrasManager: LoginExtrasManager
    val loginSettingsInterface: LoginSettingsInterface
    val networkUtils: NetworkUtils

    /** @SelfDocumented */
    val loginSettings: LoginSettingsInterface get() = loginSettingsInterface

    /** @SelfDocumented */
    val analyticInfoManager: AuthAnalyticInfoManager get() = AuthAnalyticInfoManagerFactory()

    /** Куки сессии для сетевых клиентов. */
    val cookieManagerProvider: CookieManagerProvider get() = AuthCookieProvider()

    /** @SelfDocumented */
    val authAccessDispatcher: AuthAccessDispatcher get() = AuthAccessDispatcherImpl()

    /** Учётные записи и события входа отдаёт [loginInterface]. */
    val currentAccount: CurrentAccount get() = loginInterface
    /**
     * Returns the same object as currentAccount, typed as CurrentPersonalAccount.
     */
    val currentPersonalAccount: CurrentPersonalAccount get() = loginInterface
    val loadCurrentPersonalAccount: LoadCurrentPersonalAccount get() = loginInterface
    val personalAccountsExcludePrivate: PersonalAccountsExcludePrivate get() = loginInterface
    val personalAccounts: PersonalAccounts get() = loginInterface
    val authEventsObservableProvider: AuthEventsObservableProvider get() = loginInterface

    /**
     * Takes an Application as context, so the component is given only application-wide context.
     */
    interface Factory {
        fun create(context: Application, config: AuthConfig, dependency: AuthDependency): LoginSingletonComponent
    }
}
