/*
 * Abstract hooks for window attach, detach and focus changes of an entry point.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers

/**
 * События окна точки входа.
 */
abstract class WindowEventController {

    abstract fun onAttachedToWindow()

    abstract fun onDetachedFromWindow()

    abstract fun onWindowFocusChanged(hasFocus: Boolean)
}
