/*
 * Bridges logout completion events of the auth service into a coroutine channel.
 */
package ru.gardetra.sbis.login.lock.screens.main.store.data

import java.util.UUID
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutType

/**
 * Передает в [scope] идентификаторы разлогиненных пользователей.
 */
internal class LockLogoutCallback(private val scope: ProducerScope<UUID>) :
    LogoutCompleteCallback("LOCK_AUTH_UI") {

    override fun onEvent(userId: UUID, type: LogoutType) {
        // Sends the id for every logout type, blocking the calling thread until the channel
        // accepts it or is closed.
        scope.trySendBlocking(userId)
    }
}
