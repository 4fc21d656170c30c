/*
 * Sends the help analytics event; it has to be called from a coroutine or another suspend
 * function.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

suspend fun sendHelpEvent() {
    sendAnalyticsEvent(AnalyticsEvents.helpEvent())
}
