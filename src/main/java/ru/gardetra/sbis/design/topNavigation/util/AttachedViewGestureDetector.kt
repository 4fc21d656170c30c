/*
 * Turns gestures on a view attached to the top navigation into footer motion and list scrolling.
 * Flings become velocity-driven footer animations. Scrolls move the recycler when the footer is at
 * a limit, or, once the recycler height is stable, stop the footer animation and publish the shift
 * from publishScope.
 */
package ru.gardetra.sbis.design.topNavigation.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationInternalApi
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view_ext.gesture.SimpleOnGestureListenerCompat
import app.topnav.DyShiftEmitter
import app.topnav.FlingFooterAction
import kotlin.math.absoluteValue
import kotlin.math.sign

internal class AttachedViewGestureDetector(
    private val topNavigationView: SbisTopNavigationView,
    private val publishScope: CoroutineScope,
    private val internalApi: SbisTopNavigationInternalApi
) : SimpleOnGestureListenerCompat {

    /**
     * Recycler height from the previous scroll, and null before the first one.
     */
    var rvHeight: Int? = null
    var recycler: RecyclerView? = null
    val dYShiftEvents = MutableSharedFlow<Int>()

    override fun onFlingCompat(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Hands the velocity and this detector to the footer animation; footerView must be
        // non-null here or the call throws.
        val action = FlingFooterAction(velocityY, this)
        (topNavigationView.footerView!!.animateItemsByYVelocity(velocityY, action))
        return true
    }

    override fun onScrollCompat(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Consumed without effect when there is no down event and both distances equal the current
        // coordinates.
        if (e1 == null && distanceX.absoluteValue == e2.x && distanceY.absoluteValue == e2.y) {
            return true
        }
        // Negative distanceY means the finger moved down.
        val scrollDown = distanceY.sign == -1.0f
        // The list scrolls only when the footer cannot move further, being fully expanded while
        // moving down or fully collapsed while moving up.
        if ((scrollDown && isFooterExpanded()) ||
            (!scrollDown && isFooterCollapsed())
        ) {
            recycler?.scrollBy(0, distanceY.toInt())
        }
        // A changed height is stored and no shift is published. For example, a first scroll at
        // height 800 stores 800, and the next at 800 publishes. With no recycler, 0 is stored each
        // time and nothing is published.
        if (recycler?.measuredHeight != rvHeight) {
            rvHeight = recycler?.measuredHeight ?: 0
        } else {
            topNavigationView.footerView!!.stopAnimation()
            publishScope.launch(block = DyShiftEmitter(this, distanceY))
        }
        return true
    }

    /** Футер полностью свёрнут. */
    internal fun isFooterCollapsed(): Boolean =
        internalApi.footersMeasuredHeight == internalApi.footersMarginSum.absoluteValue

    /** Футер полностью развёрнут. */
    internal fun isFooterExpanded(): Boolean =
        internalApi.footersMarginSum == 0
}
