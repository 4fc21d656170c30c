/*
 * Sends one analytics event saying media projection stopped, each time run is called.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

internal class MediaProjectionStoppedTracker {
    suspend fun run() = sendAnalyticsEvent(AnalyticsEvents.mediaProjectionStopped())
}
