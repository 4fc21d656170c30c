package util

import android.view.View

/** Helpers for icon views of text fields. */
object ViewHelpers {

    /**
     * Sets [listener] as the long-click listener of [view]. The view stays focusable while it has
     * a click or long-click listener, clickable only with a click listener and long-clickable only
     * with [listener].
     */
    @JvmStatic
    fun applyLongClickListener(view: View, listener: View.OnLongClickListener?) {
        view.setOnLongClickListener(listener)
        val hasClick = view.hasOnClickListeners()
        val hasLongClick = listener != null
        view.isFocusable = hasClick || hasLongClick
        view.isClickable = hasClick
        view.isLongClickable = hasLongClick
    }
}
