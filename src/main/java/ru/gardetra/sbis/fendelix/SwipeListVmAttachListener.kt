package ru.gardetra.sbis.fendelix

import android.view.View
import ru.gardetra.sbis.fendelix.util.swipestate.SwipeListVm

/**
 * Слушатель прикрепления вью к окну: при прикреплении отписывается
 * и передает [SwipeListVm] разметки в [callback], если он есть.
 */
private class SwipeListVmAttachListener(
    private val view: View,
    private val layout: FendeLix,
    private val callback: (SwipeListVm) -> Unit
): View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(attached: View) {
        // Unsubscribes first, so the callback runs at most once per registration.
        view.removeOnAttachStateChangeListener(this)
        // Nothing is passed if the layout has no swipeListVm when attached.
        layout.swipeListVm?.let(callback)
    }

    override fun onViewDetachedFromWindow(detached: View) = Unit
}
