/*
 * Hides the soft keyboard for a view on request, as a reusable two-argument function.
 */
package app.keyboard

import android.view.View
import ru.gardetra.sbis.design.utils.KeyboardUtils

class KeyboardHideHandler : (View, Boolean) -> Unit {

    override fun invoke(view: View, needsToCloseKeyboard: Boolean) {
        // Detached views are skipped even when closing is requested.
        if (needsToCloseKeyboard && view.isAttachedToWindow) {
            KeyboardUtils.hideKeyboard(view)
        }
    }

    companion object {
        val instance: KeyboardHideHandler =
            KeyboardHideHandler()
    }
}
