package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers

import android.view.MotionEvent

/**
 * Обработка касаний точки входа; [superCall] — обработка по умолчанию.
 */
abstract class MotionEventController {

    abstract fun onTouchEvent(event: MotionEvent, superCall: (MotionEvent) -> Boolean): Boolean

    abstract fun dispatchTouchEvent(event: MotionEvent, superCall: (MotionEvent) -> Boolean): Boolean
}
