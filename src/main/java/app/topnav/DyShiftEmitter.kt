/*
 * Emits the stored shift into the detector's dYShiftEvents, truncated toward zero: 12.9 becomes 12
 * and -3.7 becomes -3.
 */
package app.topnav

import ru.gardetra.sbis.design.topNavigation.util.AttachedViewGestureDetector

internal class DyShiftEmitter(
    private val gestureDetector: AttachedViewGestureDetector,
    private val dyShift: Float
) {
    suspend operator fun invoke() {
        gestureDetector.dYShiftEvents.emit(dyShift.toInt())
    }
}
