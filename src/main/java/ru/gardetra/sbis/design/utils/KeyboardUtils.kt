package ru.gardetra.sbis.design.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Показ и скрытие экранной клавиатуры. */
object KeyboardUtils {

    /** Запросить фокус для [view] и показать клавиатуру. */
    @JvmStatic
    fun showKeyboard(view: View): Boolean {
        view.requestFocus()
        return inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Скрыть клавиатуру окна [view]. */
    @JvmStatic
    fun hideKeyboard(view: View): Boolean =
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)

    /** Показана ли клавиатура в окне [view]. */
    @JvmStatic
    fun isKeyboardVisible(view: View): Boolean =
        ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true

    private fun inputMethodManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
