/*
 * Subscribes one logout callback to the auth service singleton. When the logout type is
 * SESSION_EXPIRED it asks the session interactor to log the user in again, and every other logout
 * type is ignored.
 */
package ru.gardetra.sbis.login.common.data.controllers

import java.util.UUID
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutType
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor

/**
 * Отправляет пользователя на повторный вход, когда ядро сообщает об истёкшей сессии.
 */
class UnauthorizedEventController(private val sessionInteractor: SessionInteractor) {

    private val callback = object : LogoutCompleteCallback("UnauthorizedEventController") {
        override fun onEvent(userId: UUID, type: LogoutType) {
            if (type == LogoutType.SESSION_EXPIRED) sessionInteractor.needReloginUser()
        }
    }

    /** Подписаться на события ядра. */
    fun start() {
        // The service is taken from AuthService.instance() at the moment start() runs, not through
        // an injected provider.
        AuthService.instance().logoutComplete().subscribe(callback)
    }
}
