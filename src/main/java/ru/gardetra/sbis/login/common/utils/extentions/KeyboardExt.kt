package ru.gardetra.sbis.login.common.utils.extentions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Скрывает экранную клавиатуру, открытую для окна этого view.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}
