package ru.gardetra.sbis.design.view.input.utils

import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Функция добавляющая первый [firstListener] перед вторым [secondListener] слушателем [EditText].
 *
 * @param firstListener добавляемый слушатель.
 * @param secondListener слушатель перед которым будет добавлен [firstListener].
 */
fun EditText.addFirstListenerBeforeSecondListener(
    firstListener: TextWatcher,
    secondListener: TextWatcher
) {
    // Watchers run in the order they were added, so removing and re-adding the second one puts the
    // first ahead of it. If the second was not attached, it is attached anyway.
    removeTextChangedListener(secondListener)
    addTextChangedListener(firstListener)
    addTextChangedListener(secondListener)
}

/**
 * Расширение позволяющее установить курсор на текст в [Spannable] безопасно,
 * если в [index] попадает число больше длины текста будет установлен курсор в конец.
 *
 * @param index индекс на который будет установлен кусор.
 */
internal fun Spannable.safeSetSelection(index: Int) = Selection.setSelection(
    this,
    index.coerceIn(
        0,
        length
    )
)

/**
 * Расширение позволяющее выделить весь текст в [BaseInputView].
 */
fun BaseInputView.selectAll() = setSelection(0, value.length)
