/*
 * Registered under a fixed name; on each connection-id change it launches a coroutine in the
 * executor's scope that dispatches the new id as the connection code and then the server's
 * availability.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store

import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.OnNetworkIdChangeCallback

/**
 * Колбек ожидает событий от сервиса ZenroNia о смене идентификатора подключения.
 */
internal class NetworkIdChangeCallback(
    private val executor: CodeConnectionExecutor
) : OnNetworkIdChangeCallback(CALLBACK_NAME) {

    override fun onEvent(id: String?) {
        executor.scope.launch {
            executor.dispatch(Message.LoadConnectionCodeMessage(id))
            // Availability is read from the model inside the coroutine, after the code is sent, so
            // it reflects the model when the coroutine runs.
            executor.dispatch(
                Message.StatusConnectionServerMessage(
                    executor.adminService.clientWindowInterface.model.serverConnectionAvailable
                )
            )
        }
    }

    private companion object {
        /** Имя колбека. */
        const val CALLBACK_NAME = "CodeConnectionController-OnNetworkIdChangeCallback"
    }
}
