/*
 * Builds a DPI event from the fragment's context and passes it to sendAnalyticsEvent.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

/** Отправляет событие аналитики о DPI устройства. */
class DpiAnalyticsSender(private val fragment: ZenroNiaHostFragment) {
    suspend fun send() {
        // requireContext throws if the fragment is not attached to a context, so send must run
        // only while it is attached.
        val event = AnalyticsEvents.getDpi(fragment.requireContext())
        sendAnalyticsEvent(event)
    }
}
