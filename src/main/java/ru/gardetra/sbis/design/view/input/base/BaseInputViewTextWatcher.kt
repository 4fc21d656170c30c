package ru.gardetra.sbis.design.view.input.base

import android.text.Editable
import android.text.TextWatcher

/**
 * Следит за значением поля [view]: после изменения обновляет свойства поля ([updateProperty]), многоточие
 * многострочного поля без фокуса ([updateEllipsis]) и сообщает новое значение обработчику [BaseInputView.onValueChanged].
 */
class BaseInputViewTextWatcher(
    private val view: BaseInputView,
    private val updateEllipsis: () -> Unit,
    private val updateProperty: () -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        updateProperty()
        // Одну строку без фокуса обрезает само поле (ellipsize), многострочное - пересчитывает многоточие.
        if (!view.inputView.hasFocus() && view.inputView.maxLines > 1) updateEllipsis()
        view.onValueChanged?.invoke(view, s?.toString().orEmpty())
    }
}
