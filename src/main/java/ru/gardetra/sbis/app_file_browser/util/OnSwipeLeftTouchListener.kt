/*
 * Turns touches on a view into two gestures: a leftward swipe that runs the callback, and a
 * confirmed single tap that is passed on as a click on the target view. Every event from onTouch
 * goes to a GestureDetector built once in init. The detector's listener checks the swipe against
 * distance and speed limits of 32 dp converted to pixels.
 */
package ru.gardetra.sbis.app_file_browser.util

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import ru.gardetra.sbis.design.utils.dpToPx
import ru.gardetra.sbis.design.view_ext.gesture.SimpleOnGestureListenerCompat

@SuppressLint("ClickableViewAccessibility")
class OnSwipeLeftTouchListener(
    private val targetView: View,
    private val onSwipeLeft: () -> Unit
) : View.OnTouchListener {

    private val gestureDetector: GestureDetector
    private val minSwipeDistance: Int = targetView.context.dpToPx(32)
    private val minSwipeVelocity: Int = targetView.context.dpToPx(32)

    init {
        val listener = object : SimpleOnGestureListenerCompat {
            // Returning true on down keeps the detector receiving the rest of the gesture, so
            // fling and tap callbacks can arrive.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFlingCompat(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                return if (e1 != null) {
                    val deltaX: Float = e2.x - e1.x
                    val deltaY: Float = e2.y - e1.y

                    // Example: a move from x=300 to x=100 with y changing by 40 gives deltaX=-200,
                    // which is horizontal and leftward. It fires only if 200 px exceeds the
                    // distance limit and the x speed exceeds the velocity limit.
                    if (abs(deltaX) > abs(deltaY) &&
                        deltaX < 0 &&
                        abs(deltaX) > minSwipeDistance &&
                        abs(velocityX) > minSwipeVelocity
                    ) {
                        onSwipeLeft.invoke()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean = targetView.performClick()
        }

        gestureDetector = GestureDetector(targetView.context, listener)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
