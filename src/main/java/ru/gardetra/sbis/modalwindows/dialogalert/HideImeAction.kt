/*
 * Hides the on-screen keyboard through the input view's window insets controller, and does nothing
 * when that controller is null.
 */
package ru.gardetra.sbis.modalwindows.dialogalert

import android.view.WindowInsetsController

import androidx.core.view.WindowInsetsCompat

import ru.gardetra.sbis.design.view.input.text.TextInputView

class HideImeAction(
    private val inputView: TextInputView
) : () -> Unit {

    override fun invoke() {
        inputView.windowInsetsController
            ?.hide(WindowInsetsCompat.Type.ime())
    }
}
