/*
 * Suspending callable that sends the launch analytics event, so it must be invoked from a
 * coroutine.
 */
package app.main

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

internal class LaunchAnalyticsSender: suspend () -> Unit {

    override suspend fun invoke() {
        sendAnalyticsEvent(AnalyticsEvents.launchEvent())
    }
}
