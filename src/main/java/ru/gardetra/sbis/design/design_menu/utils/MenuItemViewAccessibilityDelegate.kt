/*
 * Exposes each TextLayout drawn inside the host view as a virtual accessibility node for screen
 * readers, through ExploreByTouchHelper. A virtual view id is the element's position in the set's
 * iteration order, and hit testing, node population and click handling all map the id back through
 * that position. A click is performed by building touch down and up events at the layout's
 * top-left corner and sending them to the host, so the host's normal touch handling decides the
 * result. One scratch Rect is shared by hit testing and node population.
 */
package ru.gardetra.sbis.design.design_menu.utils

import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.customview.widget.ExploreByTouchHelper
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import kotlin.math.roundToInt

/**
 * Делегат виртуальных View пункта меню [MenuItemView], для использования в скринридерах.
 * @property host вью по которой строятся виртуальные вью.
 * @property layouts сет с элементами текста которые был отрисованы.
 *
 */
internal class MenuItemViewAccessibilityDelegate(
    private val host: View,
    private val layouts: Set<TextLayout> = emptySet()
) : ExploreByTouchHelper(host) {

    /**
     * Overwritten on every use, so no call relies on its earlier contents.
     */
    private val bounds = Rect()

    override fun getVirtualViewAt(x: Float, y: Float): Int {
        // The first layout whose bounds contain the rounded point wins, so overlapping layouts
        // resolve to the lower index; for example, (10.6, 4.2) is tested as (11, 4).
        layouts.forEachIndexed { index, item ->
            val left = item.left
            val top = item.top
            val right = item.right
            val bottom = item.bottom
            bounds.set(left, top, right, bottom)
            if (bounds.contains(x.roundToInt(), y.roundToInt())) {
                return index
            }
        }
        // No layout was hit, so the touch belongs to the host itself.
        return HOST_ID
    }

    override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
        // Ids run from 0 to size-1, matching the positions that elementAtOrNull uses in the other
        // methods.
        for (i in layouts.indices) {
            virtualViewIds.add(i)
        }
    }

    override fun onPerformActionForVirtualView(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?
    ): Boolean {
        var performed = false
        // Only clicks are handled; any other action, or an unknown id, returns false.
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            layouts.elementAtOrNull(virtualViewId)?.let {
                val x = it.left.toFloat()
                val y = it.top.toFloat()
                // The touch goes at the layout's top-left corner, in the same host coordinates as
                // its bounds.
                val event = MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN,
                    x,
                    y,
                    0
                )
                // The down event is sent before the up event, so the host sees a whole tap; each
                // event is recycled after it is sent.
                host.dispatchTouchEvent(event)
                event.recycle()
                val upEvent = MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP,
                    it.left.toFloat(),
                    it.top.toFloat(),
                    0
                )
                // The result only shows whether the host consumed the up event.
                performed = host.dispatchTouchEvent(upEvent)
                upEvent.recycle()
            }
        }
        return performed
    }

    override fun onPopulateNodeForVirtualView(
        virtualViewId: Int,
        node: AccessibilityNodeInfoCompat
    ) {
        // Out-of-range ids return and leave the node unfilled.
        if (virtualViewId < 0 || virtualViewId >= layouts.size) {
            return
        }

        val layout = layouts.elementAtOrNull(virtualViewId) ?: return
        node.className = TextLayout::class.simpleName
        val id = layout.id
        // getResourceName throws if the layout's id is not a valid resource id.
        node.viewIdResourceName = host.resources.getResourceName(id)
        node.isClickable = true
        node.addAction(AccessibilityActionCompat.ACTION_CLICK)
        val left = layout.left
        val top = layout.top
        val right = layout.right
        val bottom = layout.bottom
        bounds.set(left, top, right, bottom)
        // A hidden layout gets empty bounds and is marked not visible to the user, so screen
        // readers skip it.
        if (!layout.isVisible) {
            bounds.setEmpty()
            node.setBoundsInScreen(bounds)
            node.isVisibleToUser = false
        }
        node.text = layout.text
        // Set for every layout; for a hidden one this is the emptied rect.
        node.setBoundsInParent(bounds)
    }
}
