/*
 * Supplies a focus-change callback that hides the soft keyboard when its view loses focus.
 */
package ru.gardetra.sbis.login.common.utils.delegates

import android.view.View
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Скрывает клавиатуру, когда view теряет фокус.
 */
class OnFocusKeyboardHidingDelegate : OnFocusKeyboardHiding {

    /**
     * Gaining focus does nothing; only the false branch hides the keyboard.
     */
    override val onFocusKeyboardAction: (View, Boolean) -> Unit = { view, hasFocus ->
        if (!hasFocus) KeyboardUtils.hideKeyboard(view)
    }
}
