/*
 * Default WindowEventController: all three window callbacks just return Unit, so attach, detach
 * and focus changes trigger no action here.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl

import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.WindowEventController

/**
 * Прокси событий окна; своих действий не выполняет.
 */
internal class WindowEventProxy : WindowEventController() {

    override fun onAttachedToWindow() = Unit

    override fun onDetachedFromWindow() = Unit

    override fun onWindowFocusChanged(hasFocus: Boolean) = Unit
}
