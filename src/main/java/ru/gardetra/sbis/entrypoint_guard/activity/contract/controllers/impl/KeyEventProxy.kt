/*
 * Default KeyEventController that handles nothing itself: every method calls its superCall with
 * the same arguments and returns that result, so key handling stays on the default path.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl

import android.view.KeyEvent
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.KeyEventController

/**
 * Прокси обработки клавиш: события уходят в обработку по умолчанию.
 */
internal class KeyEventProxy : KeyEventController() {

    override fun onKeyDown(keyCode: Int, event: KeyEvent?, superCall: (Int, KeyEvent?) -> Boolean) =
        superCall(keyCode, event)

    override fun onKeyUp(keyCode: Int, event: KeyEvent?, superCall: (Int, KeyEvent?) -> Boolean) =
        superCall(keyCode, event)

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?, superCall: (Int, KeyEvent?) -> Boolean) =
        superCall(keyCode, event)

    override fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent?, superCall: (Int, Int, KeyEvent?) -> Boolean) =
        superCall(keyCode, repeatCount, event)

    /**
     * Returning superCall's result unchanged keeps the consumed flag that the default dispatch
     * decided.
     */
    override fun dispatchKeyEvent(event: KeyEvent, superCall: (KeyEvent) -> Boolean) = superCall(event)
}
