/*
 * Sends the event built by AnalyticsEvents.onboardingFromOvzEvent through the suspend
 * sendAnalyticsEvent function.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

class OnboardingAnalyticsSender {
    suspend fun send() {
        sendAnalyticsEvent(AnalyticsEvents.onboardingFromOvzEvent())
    }
}
