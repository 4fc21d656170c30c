/*
 * Enables or disables a view each time the input text changes, depending on which checks are
 * switched on.
 */
package ru.gardetra.sbis.modalwindows.dialogalert

import android.view.View

import ru.gardetra.sbis.design.view.input.base.BaseInputView

class InputEnabler(
    private val view: View,
    private val checkEquality: Boolean,
    private val expectedText: String,
    private val requireNonBlank: Boolean
) : (BaseInputView, String) -> Unit {

    override fun invoke(input: BaseInputView, text: String) {
        // Each check counts only when its flag is set; for example, expectedText "a" with text "a"
        // and checkEquality true disables the view.
        val enabled = (!checkEquality || expectedText != text) &&
            (!requireNonBlank || text.isNotBlank())
        view.setEnabled(enabled)
    }
}
