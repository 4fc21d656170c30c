/*
 * Sends the refresh-code analytics event; run has no receiver, so callers need no view model.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

internal class RefreshCodeAnalyticsCoroutine {
    suspend fun run() {
        sendAnalyticsEvent(AnalyticsEvents.refreshCodeEvent)
    }
}
