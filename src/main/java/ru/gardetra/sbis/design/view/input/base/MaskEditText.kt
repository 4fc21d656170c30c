package ru.gardetra.sbis.design.view.input.base

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatEditText

/**
 * Поле ввода значения внутри [BaseInputView], к которому форматтеры применяют маски.
 * Текст поля всегда есть (пустое поле - пустой текст).
 */
class MaskEditText(context: Context) : AppCompatEditText(context) {
    override fun getText(): Editable = super.getText() ?: SpannableStringBuilder()
}
