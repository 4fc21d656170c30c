package app.collectors

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

internal class OpenDownloadsAnalyticsSender {
    /**
     * Sends one openDownloadsAfterReceivingFile event per call.
     */
    suspend fun send() {
        sendAnalyticsEvent(AnalyticsEvents.openDownloadsAfterReceivingFile())
    }
}
