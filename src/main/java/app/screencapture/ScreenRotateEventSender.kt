/*
 * Sends one screen-rotate-in-session analytics event each time run is called.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

internal class ScreenRotateEventSender {
    suspend fun run() = sendAnalyticsEvent(AnalyticsEvents.screenRotateInSession())
}
