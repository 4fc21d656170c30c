/*
 * Non-suspending callable that sends the launch-type analytics event each time it is invoked.
 */
package app.main

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

internal class LaunchTypeAnalyticsSender: () -> Unit {
    override operator fun invoke() {
        sendAnalyticsEvent(AnalyticsEvents.launchEventLaunchType())
    }
}
