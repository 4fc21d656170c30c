/*
 * Asks the store's user interaction interface to stop every session that the client window model
 * reports as active, passing their ids in a new ArrayList.
 */
package evvania

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.activeSessions
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.ExecutorImpl

internal class StopConnectionsAction(
    private val store: ExecutorImpl
) {
    operator fun invoke() {
        // Собираем id активных сессий и посылаем запрос на их остановку
        val sessions = store.service.clientWindowInterface.model.activeSessions()

        // When no session is active, the request is still sent with an empty list.
        store.service.userInteractionInterface.stopConnections(
            ArrayList(
                sessions
                    .map { session -> session.id }
            )
        )
    }
}
