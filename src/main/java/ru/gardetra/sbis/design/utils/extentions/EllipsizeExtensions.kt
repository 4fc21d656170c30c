package ru.gardetra.sbis.design.utils.extentions

import android.text.TextUtils
import android.text.method.KeyListener
import android.widget.EditText

/**
 * Без фокуса однострочное поле [EditText] обрезает текст многоточием (и теряет [KeyListener]),
 * в фокусе - возвращает [keyListener] и показывает текст целиком.
 * [canEllipsize] - можно ли обрезать текст без фокуса.
 */
fun EditText.ellipsizeOnFocusChange(isFocus: Boolean, keyListener: KeyListener?, canEllipsize: Boolean = true) {
    if (isFocus || !canEllipsize) {
        if (this.keyListener !== keyListener) this.keyListener = keyListener
        ellipsize = null
    } else {
        this.keyListener = null
        ellipsize = TextUtils.TruncateAt.END
    }
}
