/*
 * Rotates the floating overlay window on each value the collected flow emits: it sends an
 * analytics event, flips the requested screen orientation and reapplies the layout.
 */
package app.screencapture

import android.view.WindowManager
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.mobile.system_actions.generated.ActionOs
import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService

internal class OrientationCollector(private val service: FloatingViewSubService) : FlowCollector<Unit> {

    suspend fun updateOrientation() {
        // Returns without an event until a floating view exists; the cast requires the view's
        // params to be WindowManager.LayoutParams.
        val floatingView = service.floatingView ?: return
        val layoutParams = floatingView.layoutParams as WindowManager.LayoutParams
        sendAnalyticsEvent(AnalyticsEvents.actionOsEvent(ActionOs.ROTATE_SCREEN))
        val orientation = floatingView.resources?.configuration?.orientation
        // Switch the floating view to the orientation opposite to the current one
        if (orientation != 1) {
            layoutParams.screenOrientation = 1
            service.windowManager?.updateViewLayout(floatingView, layoutParams)
        } else {
            layoutParams.screenOrientation = 0
            service.windowManager?.updateViewLayout(floatingView, layoutParams)
        }
    }

    override suspend fun emit(value: Unit) {
        updateOrientation()
    }
}
