/*
 * Builds the share-code analytics event and sends it, suspending until the send returns.
 */
package app.codeconnection.click

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

class ShareCodeAnalyticsCoroutine {

    suspend operator fun invoke() {
        val event = AnalyticsEvents.shareCodeEvent()
        sendAnalyticsEvent(event)
    }
}
