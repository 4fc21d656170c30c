/*
 * Passes each value of the floating view service's shared flow to the session-in-progress logger
 * while collecting.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService

internal class SessionProgressFlowObserver(private val service: FloatingViewSubService) {
    suspend fun run() {
        service.sharedFlow.collect(SessionStateLogger.sessionInProgressLogger)
    }
}
