/*
 * An edit text that drops its focus when the back key is released while the keyboard is shown, and
 * still lets the key go on to close the keyboard.
 */
package ru.gardetra.sbis.common_views.sbisview

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import ru.gardetra.sbis.design.text_span.SbisEditText

/**
 * Поле ввода, которое снимает с себя фокус, когда клавиатуру скрывают кнопкой "назад".
 */
class SbisEditTextWithHideKeyboardListener @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisEditText(context, attrs) {

    /**
     * onKeyPreIme sees the key before the input method consumes it, which is the only point where
     * a back press that closes the keyboard reaches the view.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP clears the focus once per press rather than on both down and
        // up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        // Returning the parent's result leaves the back key to the normal handling, so the
        // keyboard still hides.
        return super.onKeyPreIme(keyCode, event)
    }
}
