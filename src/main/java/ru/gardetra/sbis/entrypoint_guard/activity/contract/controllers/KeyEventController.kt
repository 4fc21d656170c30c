/*
 * Abstract key-event hooks for an entry-point activity. Each method gets the event and a superCall
 * lambda that carries the default handling. It returns whether the event is consumed, so a
 * subclass can handle the event, pass it on, or do both.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers

import android.view.KeyEvent

/**
 * Обработка клавиш точки входа; [superCall] — обработка по умолчанию.
 */
abstract class KeyEventController {

    abstract fun onKeyDown(keyCode: Int, event: KeyEvent?, superCall: (Int, KeyEvent?) -> Boolean): Boolean

    abstract fun onKeyUp(keyCode: Int, event: KeyEvent?, superCall: (Int, KeyEvent?) -> Boolean): Boolean

    abstract fun onKeyLongPress(keyCode: Int, event: KeyEvent?, superCall: (Int, KeyEvent?) -> Boolean): Boolean

    abstract fun onKeyMultiple(
        keyCode: Int,
        repeatCount: Int,
        event: KeyEvent?,
        superCall: (Int, Int, KeyEvent?) -> Boolean
    ): Boolean

    abstract fun dispatchKeyEvent(event: KeyEvent, superCall: (KeyEvent) -> Boolean): Boolean
}
