/*
 * Passes each value of the floating view service's activity-started flow to the session state
 * logger while collecting.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService

internal class ActivityStartedObserver(private val service: FloatingViewSubService) {
    suspend fun run() {
        service.activityLifecycleWatcher.activityIsStarted.collect(
            SessionStateLogger.activityStartedLogger)
    }
}
