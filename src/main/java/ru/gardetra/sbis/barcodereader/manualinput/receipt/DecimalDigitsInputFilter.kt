package ru.gardetra.sbis.barcodereader.manualinput.receipt

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

/**
 * Фильтр, ограничивающий математически правильные вещественные числа с заданной
 * допустимой длиной целой и дробной части.
 * @param digitsBeforeZero допустимая длина целой части числа
 * @param digitsAfterZero допустимая длина дробной части числа
 */
internal class DecimalDigitsInputFilter(digitsBeforeZero: Int = 30, digitsAfterZero: Int = 30) : InputFilter {

    /**
     * Integer part is 0 or has no leading zero; an optional dot takes up to digitsAfterZero
     * digits. With 2, "0.5" and "12." pass, while "012" and "1.234" don't.
     */
    private val pattern = Pattern.compile("(0|[1-9]\\d{0," + (digitsBeforeZero - 1) + "})\\.\\d{0," + digitsAfterZero + "}|(0|[1-9]\\d{0," + (digitsBeforeZero - 1) + "})")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val insertedText = source.subSequence(start, end).toString()
        val textBeforeValidText = dest.subSequence(0, dstart)
        val textAfterValidText = dest.subSequence(dend, dest.length)

        // A deletion (empty source) is always kept, even when the result doesn't match, so the
        // field can be cleared.
        return if (pattern.matcher("$textBeforeValidText$insertedText$textAfterValidText").matches()) null else if (source.isNotEmpty()) "" else null
    }
}
