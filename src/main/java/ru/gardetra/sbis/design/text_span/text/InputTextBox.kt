package ru.gardetra.sbis.design.text_span.text

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/**
 * Поле ввода текста в рамке; кнопка очистки стирает введённый в [inputField] текст.
 */
class InputTextBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Поле ввода. */
    val inputField: EditText = EditText(context, attrs)

    init {
        addView(inputField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
