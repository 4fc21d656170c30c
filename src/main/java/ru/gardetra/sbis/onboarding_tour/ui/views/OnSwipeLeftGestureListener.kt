/*
 * Turns gesture callbacks into a left-swipe action. A fling counts when it is mostly horizontal
 * and leftward and beats the distance and velocity thresholds read from swipeConfig, which also
 * supplies the onSwipeLeft callback.
 */
package ru.gardetra.sbis.onboarding_tour.ui.views

import onboarding.SwipeTouchListener
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import ru.gardetra.sbis.design.view_ext.gesture.SimpleOnGestureListenerCompat

internal class OnSwipeLeftGestureListener(
    private val view: View,
    private val firstPage: Boolean,
    private val swipeConfig: SwipeTouchListener
) : SimpleOnGestureListenerCompat {


    /**
     * Reports the down event as handled only when firstPage is set.
     */
    override fun onDown(e: MotionEvent) = firstPage

    override fun onFlingCompat(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) {
            return false
        }
        val distanceY = e2.y - e1.y
        val distanceX = e2.x - e1.x
        // For example, dx = -200 with dy = 30 passes, while dx = 200, or dx = -20 with dy = 80,
        // does not.
        if (abs(distanceX) > abs(distanceY) && distanceX < 0) {
            val absDeltaX: Float = abs(distanceX)

            if (absDeltaX > swipeConfig.minSwipeDistance && abs(velocityX) > swipeConfig.minSwipeVelocity) {
                swipeConfig.onSwipeLeft.invoke()
                return true
            }
        }
        return false
    }

    override fun onScrollCompat(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Не позволяет скроллиться по горизонтали когда есть большая разница dX/dY
        if (abs(distanceX) > abs(distanceY)) {
            // A leftward scroll larger than minScrollDistance returns false; every other scroll
            // returns true.
            if (distanceX < 0 && abs(distanceX) > swipeConfig.minScrollDistance) {
                return false
            }
        }

        // Позволяет горизонтальный и вертикальный скролл
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent) = view.performClick()
}
