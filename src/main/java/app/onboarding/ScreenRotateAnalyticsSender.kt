/*
 * Builds the onboarding screen-rotation analytics event and sends it, suspending until
 * sendAnalyticsEvent returns.
 */
package app.onboarding

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

class ScreenRotateAnalyticsSender {
    suspend operator fun invoke() {
        val event = AnalyticsEvents.screenRotateOnOnboarding()
        sendAnalyticsEvent(event)
    }
}
