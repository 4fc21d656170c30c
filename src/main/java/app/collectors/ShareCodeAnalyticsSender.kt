/*
 * Builds the share-code event and passes it to sendAnalyticsEvent; unlike the DPI sender, it needs
 * no fragment.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

/** Отправляет событие аналитики shareCodeEvent. */
class ShareCodeAnalyticsSender {
    suspend fun send() {
        val event = AnalyticsEvents.shareCodeEvent()
        sendAnalyticsEvent(event)
    }
}
