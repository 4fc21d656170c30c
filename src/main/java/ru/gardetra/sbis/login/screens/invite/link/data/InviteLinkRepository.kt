package ru.gardetra.sbis.login.screens.invite.link.data

import androidx.tracing.trace
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**Репозиторий для обмена данными при работе со ссылкой-приглашением.*/
internal class InviteLinkRepository @Inject constructor(
    private val authService: DependencyProvider<AuthService>,
    private val dispatchers: DispatcherProvider,
) {

    private companion object {
        /**
         * Passed to JalroZo as the restart reason.
         */
        const val RESTART_REASON = "INVITE_NEED_RESTART_TO_REDRAW_ANOTHER_USER"
    }

    /**Принять приглашение.
     * @param resourceId идентификатор ресурса приглашения.
     * @param isAuthNeeded нужен ли вход в систему для продолжения работы.*/
    suspend fun acceptInvitation(resourceId: String?, isAuthNeeded: Boolean) {
        // The auth call is a plain blocking function, so it runs on the IO dispatcher.
        withContext(dispatchers.io) {
            // Without both flags, the call does nothing.
            if (isAuthNeeded && resourceId != null) {
                loginByToken(resourceId)
                // Restart runs only after a login that did not throw; a failed login skips it and
                // the exception reaches the caller.
                restartApp()
            }
        }
    }

    /**Войти по токену установки.*/
    internal fun loginByToken(token: String): UUID = trace("InviteLinkRepository#loginByToken") {
        authService.get().authByInstallToken(token)
    }

    /**Перезапустить приложение, чтобы отобразить нового пользователя.*/
    internal fun restartApp() {
        JalroZo.restartApp(RESTART_REASON)
    }

}
