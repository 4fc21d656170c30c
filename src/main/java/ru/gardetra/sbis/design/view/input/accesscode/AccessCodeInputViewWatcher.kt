package ru.gardetra.sbis.design.view.input.accesscode

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Следит за вводом кода доступа в [editText]: курсор всегда стоит после введённых символов,
 * позиция [cursorPosition] восстанавливается при нажатии на поле.
 */
class AccessCodeInputViewWatcher(val editText: EditText) : TextWatcher {

    /** Позиция курсора: после последнего введённого символа. */
    var cursorPosition: Int = editText.length()
        private set

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        cursorPosition = s?.length ?: 0
    }
}
