package ru.gardetra.sbis.modalwindows.dialogalert

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the keyboard shown for [view] through the input method manager, for API levels below 30
 * where [HideImeAction] can't. [kind] 1 is the only kind.
 */
class LegacyHideImeAction(
    private val view: View,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Nothing is hidden when the view has no window.
        val token = view.windowToken ?: return
        view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(token, 0)
    }
}
