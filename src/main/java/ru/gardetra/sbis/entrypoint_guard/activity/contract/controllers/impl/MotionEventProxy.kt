/*
 * Default MotionEventController: both touch methods forward the event straight to superCall and
 * return its result, so touch handling is left unchanged.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl

import android.view.MotionEvent
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.MotionEventController

/**
 * Прокси обработки касаний: события уходят в обработку по умолчанию.
 */
internal class MotionEventProxy : MotionEventController() {

    override fun onTouchEvent(event: MotionEvent, superCall: (MotionEvent) -> Boolean) = superCall(event)

    override fun dispatchTouchEvent(event: MotionEvent, superCall: (MotionEvent) -> Boolean) = superCall(event)
}
