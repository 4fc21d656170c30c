/*
 * Emits a fixed vertical shift into the gesture detector's dYShift events; the scope passed to
 * invoke is not used.
 */
package app.topnav

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.design.topNavigation.util.AttachedViewGestureDetector

internal class DyShiftEmitter(
    private val gestureDetector: AttachedViewGestureDetector,
    private val dyShift: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The conversion truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
        gestureDetector.dYShiftEvents.emit(dyShift.toInt())
    }
}
