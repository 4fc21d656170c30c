package ru.gardetra.sbis.design.view.input.number

import ru.gardetra.sbis.design.view.input.base.BaseInputViewMaxLengthFilter

/**
 * Длина числа для ограничения длины - только цифры: знак, точка и пробелы разделителя групп не учитываются.
 */
class NumberMaxLengthFilterDelegate : BaseInputViewMaxLengthFilter.LengthFilterDelegate {
    override fun countedLength(text: CharSequence): Int = text.count { it.isDigit() }
}
