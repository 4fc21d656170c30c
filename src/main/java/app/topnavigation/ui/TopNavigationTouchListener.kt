/*
 * Forwards horizontal drags on the top navigation to the attached list while holding the vertical
 * position at the gesture's start. Each event first reaches the controller's gesture detector, and
 * the shared Ref holders keep start Y and last X across calls. DOWN stores start Y and the view
 * height on the detector, MOVE replays the drag, and UP or CANCEL clears both holders and snaps
 * the footers.
 */
package app.topnavigation.ui

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationController

internal class TopNavigationTouchListener(
    private val controller: SbisTopNavigationController,
    private val startY: Ref.ObjectRef<Float?>,
    private val lastX: Ref.ObjectRef<Float?>
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        with(controller) {
            gestureDetector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    val oldX = lastX.element
                    // When x moves from 100 to 112, dx is 12; it stays null on the first move
                    // because lastX is unset.
                    val dx = if (oldX != null) event.x - oldX else null
                    lastX.element = event.x
                    if (dx != null && dx != 0f) {
                        // Replays the horizontal movement to the attached list at the initial Y
                        startY.element?.let { startY ->
                            attachedDetector?.recycler?.let {
                                // The copy keeps the MOVE action with only its location changed,
                                // so the caller's event is left untouched.
                                val downEvent = MotionEvent.obtain(event)
                                downEvent.setLocation(event.x, startY)
                                it.onTouchEvent(downEvent)
                                downEvent.recycle()
                            }
                        }
                    }
                    if (startY.element == null) startY.element = event.y
                    return true
                }
                MotionEvent.ACTION_DOWN -> {
                    attachedDetector?.rvHeight = v.measuredHeight
                    startY.element = event.y
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    attachedDetector?.rvHeight = null
                    lastX.element = null
                    startY.element = null
                    sbisTopNavigationView.footerView!!.snapFooters()
                }
            }
            return false
        }
    }
}
