package ru.gardetra.sbis.login.lock.screens.main.store.data

import java.util.UUID
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutType

/**
 * Сообщает в [scope] о каждом завершённом разлогине.
 */
internal class LogoutCallback(private val scope: ProducerScope<Unit>) : LogoutCompleteCallback("LOCK_AUTH_UI") {

    override fun onEvent(userId: UUID, type: LogoutType) {
        scope.trySendBlocking(Unit)
    }
}
