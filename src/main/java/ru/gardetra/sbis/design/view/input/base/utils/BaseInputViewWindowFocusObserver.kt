package ru.gardetra.sbis.design.view.input.base.utils

import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.WindowId
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService

/**
 * Обсервер для контроля показа клавиатуры на экране при получении фокуса окном поля ввода.
 *
 * @param inputView инстанс поля ввода
 * @see shouldShowKeyboard
 */
internal class BaseInputViewWindowFocusObserver(
    private val inputView: View
) : WindowId.FocusObserver() {
    /** Свойство для контроля показа клавиатуры при частом переключении фокуса ввода. */
    var shouldShowKeyboard: Boolean = true

    /**
     * The handler is read once, when the observer is created, and the result is delivered through
     * it.
     */
    private val resultReceiver = object : ResultReceiver(
        inputView.handler
    ) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            if (resultCode == InputMethodManager.RESULT_SHOWN) {
                // After a confirmed show, later window focus gains no longer request focus or the
                // keyboard until shouldShowKeyboard is set back to true.
                shouldShowKeyboard = false
            }
        }
    }

    /**
     * Окно получает фокус: запросить фокус для поля ввода и показать клавиатуру.
     */
    override fun onFocusGained(token: WindowId?) {
        // Guards against re-showing the keyboard each time the window regains focus.
        if (shouldShowKeyboard) {
            inputView.let {
                it.requestFocus()
                // If the service is unavailable, the view still gets focus but no keyboard is
                // requested.
                it.context.getSystemService<InputMethodManager>()
                    ?.showSoftInput(it, 0, resultReceiver)
            }
        }
    }

    override fun onFocusLost(token: WindowId?) {
        // do nothing
    }
}
