/*
 * Shows the time since startTime on the floating view's timer, together with the client window's
 * reconnecting state.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isReconnectingSession
import ru.gardetra.sbis.zenronia.impl.utills.timeFormatter

internal class SessionTimerUpdater(
    private val startTime: Long?,
    private val service: FloatingViewSubService,
) {
    suspend fun run() {
        // With no start time the call returns at once and the timer is left unchanged.
        startTime ?: return
        service.spanTimer(
            timeFormatter(System.currentTimeMillis() - startTime, "%02d\n:%02d"),
            service.clientWindowInterface.model.isReconnectingSession,
        )
    }
}
