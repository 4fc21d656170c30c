package ru.gardetra.sbis.login.di

import android.app.Application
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
import ru.gardetra.sbis.login.contract.AuthDependency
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

    interface Factory {
        fun create(context: Application, config: AuthConfig, dependency: AuthDependency): LoginSingletonComponent
    }
}
