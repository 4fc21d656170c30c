/*
 * Handles each rotate-screen signal by logging a screen-rotation OS action event to analytics and
 * then asking the host fragment to rotate.
 */
package app.collectors

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.mobile.system_actions.generated.ActionOs
import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

class RotateScreenCollector(
    private val fragment: ZenroNiaHostFragment
) : FlowCollector<Unit> {
    /**
     * The Unit value carries no data and only marks that a rotation was requested.
     */
    override suspend fun emit(value: Unit) {
        rotateScreen()
    }

    private suspend fun rotateScreen() {
        // Analytics goes out first, so the event is logged even if the rotation call throws.
        sendAnalyticsEvent(AnalyticsEvents.actionOsEvent(ActionOs.ROTATE_SCREEN))
        fragment.executeRotationScreen()
    }
}
