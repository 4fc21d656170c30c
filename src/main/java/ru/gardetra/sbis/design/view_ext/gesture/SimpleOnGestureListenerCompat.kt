package ru.gardetra.sbis.design.view_ext.gesture

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Слушатель жестов с пустыми обработчиками по умолчанию.
 * Прокрутка и бросок приходят в [onScrollCompat] и [onFlingCompat], где первое событие жеста может
 * отсутствовать.
 */
interface SimpleOnGestureListenerCompat : GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    fun onFlingCompat(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false

    fun onScrollCompat(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
        onFlingCompat(e1, e2, velocityX, velocityY)

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean =
        onScrollCompat(e1, e2, distanceX, distanceY)

    override fun onDown(e: MotionEvent): Boolean = false

    override fun onShowPress(e: MotionEvent) = Unit

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    override fun onLongPress(e: MotionEvent) = Unit

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = false

    override fun onDoubleTap(e: MotionEvent): Boolean = false

    override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
}
