/*
 * Forwards RecyclerView touches that land inside targetView's visible area to targetView's
 * handlers, remapped into its coordinates. onInterceptTouchEvent stores the mapped down event. On
 * a move while the list cannot scroll both ways, and before the view reports its own down, it lets
 * interceptMissedDownHandler decide whether to take over the gesture. After that, onTouchEvent
 * passes each mapped event to touchEventHandler.
 */
package ru.gardetra.sbis.fendelix.util

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

/**
 * Слушатель тач событий [RecyclerView], который передаёт события, попавшие в видимую область [targetView],
 * в координатах этого представления.
 *
 * Позволяет перехватить событие перемещения, если [RecyclerView] не может прокручиваться в обе стороны,
 * а событие нажатия было пропущено представлением.
 */
internal class ItemTouchListenerForForcedEventHandling(
    private val targetView: View,
    private val interceptMissedDownHandler: (MotionEvent, MotionEvent) -> Boolean,
    private val touchEventHandler: (MotionEvent) -> Unit
) : RecyclerView.SimpleOnItemTouchListener() {

    /**
     * Set by each down inside the visible area and cleared only by onViewDownEventReceived.
     */
    private var downEventReceived = false
    private var pendingDownEvent: MotionEvent? = null
    /**
     * Reused buffer, so onTouchEvent maps with the rect from the latest intercept call.
     */
    private val visibleRect = Rect()

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (targetView.isAttachedToWindow && targetView.parent != null) {
            targetView.obtainVisibleRectInParentCoords(visibleRect, rv)
            // Touches outside the visible area are left to the list.
            if (!visibleRect.contains(e.x.toInt(), e.y.toInt())) {
                return false
            }
            val event = targetView.mapParentMotionEventCoordsToMyCoords(e, rv, visibleRect)
            if (e.action == MotionEvent.ACTION_DOWN) {
                downEventReceived = true
                pendingDownEvent = event
            }
            // True at the top, at the bottom, or when the list cannot scroll at all. At the top,
            // for example, canScrollVertically(-1) is false.
            if (!(rv.canScrollVertically(-1) && rv.canScrollVertically(1))
                && e.action == MotionEvent.ACTION_MOVE
                && downEventReceived
            ) {
                pendingDownEvent?.let {
                    // Returning true makes RecyclerView route the rest of the gesture to
                    // onTouchEvent.
                    return interceptMissedDownHandler.invoke(it, event)
                }
            }
            return false
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (targetView.isAttachedToWindow && targetView.parent != null) {
            val event = targetView.mapParentMotionEventCoordsToMyCoords(e, rv, visibleRect)
            try {
                touchEventHandler.invoke(event)
            } catch (exception: RuntimeException) {
                Timber.e(
                    exception,
                    "original event: ${describeEvent(e)}; local event: ${describeEvent(event)}"
                )
            }
        }
    }

    /**
     * Сбрасывает признак пропущенного представлением события нажатия.
     */
    fun onViewDownEventReceived() {
        downEventReceived = false
    }

    companion object {
        private fun describeEvent(event: MotionEvent): String {
            // If actionIndex is outside 0 until pointerCount, the id and pointer index are
            // reported as null and no exception is thrown.
            val index = event.actionIndex.takeIf {
                it >= 0 && it < event.pointerCount
            }
            val id = index?.let { event.getPointerId(it) }

            return "$event. " +
                    "actionIndex: ${event.actionIndex}, " +
                    "pointerCount ${event.pointerCount}, " +
                    "pointerId: $id, " +
                    "pointerIndex: ${id?.let { event.findPointerIndex(it) }}"
        }
    }
}
