/*
 * Flings the detector's recycler vertically with the negated velocity, but only when the footer
 * state matches the direction.
 */
package app.topnav

import ru.gardetra.sbis.design.topNavigation.util.AttachedViewGestureDetector

internal class FlingFooterAction(
    private val velocity: Float,
    private val gestureDetector: AttachedViewGestureDetector
) : () -> Unit {
    override fun invoke() {
        // A positive velocity needs an expanded footer and a negative one a collapsed footer,
        // while zero never flings. For example, 800 with an expanded footer flings by -800.
        val needFling = velocity > 0 && gestureDetector.isFooterExpanded()
                || velocity < 0 && gestureDetector.isFooterCollapsed()
        if (needFling) {
            // When the recycler is null, nothing happens.
            gestureDetector.recycler?.fling(0, -velocity.toInt())
        }
    }
}
