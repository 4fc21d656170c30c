/*
 * Sends the start-recording analytics event when run is called, but only if recording was true.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

internal class StartRecordingTracker(private val recording: Boolean) {
    suspend fun run() {
        if (recording) {
            sendAnalyticsEvent(AnalyticsEvents.startRecording())
        }
    }
}
