package ru.gardetra.sbis.login.common.data.controllers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**
 * Сообщает подписчикам об уже восстановленной при старте сессии событием AUTHORIZED.
 */
class AuthenticationEventController(
    private val sessionInteractor: SessionInteractor,
    private val dispatchers: DispatcherProvider
) {

    private val scope = CoroutineScope(SupervisorJob())

    /** Проверить сессию и отправить событие, если пользователь уже авторизован. */
    fun start() {
        scope.launch(dispatchers.io) {
            if (sessionInteractor.isAuthenticated()) sessionInteractor.postAuthorizeEvent()
        }
    }
}
