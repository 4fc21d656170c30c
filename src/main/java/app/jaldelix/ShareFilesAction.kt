/*
 * Returns a suspend lambda that sends the shareFiles event for the given source on each run.
 * Building the lambda sends nothing.
 */
package app.jaldelix

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

fun shareFilesAction(source: Int): suspend CoroutineScope.() -> Unit = {
    sendAnalyticsEvent(
            AnalyticsEvents.shareFiles(source)
    )
}
