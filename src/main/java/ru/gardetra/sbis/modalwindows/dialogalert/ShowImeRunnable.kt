package ru.gardetra.sbis.modalwindows.dialogalert

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Shows the keyboard for the focused [view] of [inputView]; posted to the input view's queue. Kind
 * 0 is the only kind: from API 30 through the window insets controller, below that through the
 * input method manager.
 */
class ShowImeRunnable(
    private val kind: Int,
    private val inputView: TextInputView,
    private val view: View
) : Runnable {

    override fun run() {
        if (Build.VERSION.SDK_INT >= 30) {
            inputView.windowInsetsController?.show(WindowInsetsCompat.Type.ime())
        } else {
            view.context.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
