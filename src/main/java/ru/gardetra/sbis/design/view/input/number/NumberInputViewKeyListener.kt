package ru.gardetra.sbis.design.view.input.number

import android.text.InputType
import android.text.Spanned
import android.text.method.NumberKeyListener
import android.widget.EditText

/**
 * Слушатель клавиш и фильтр числового поля [inputView]: цифры, минус в начале и, при [isAllowDot], одна
 * десятичная точка (запятая принимается как точка).
 */
class NumberInputViewKeyListener(var inputView: EditText?) : NumberKeyListener() {

    /** Можно ли ввести десятичную точку. */
    var isAllowDot: Boolean = true

    override fun getAcceptedChars(): CharArray = if (isAllowDot) DECIMAL_CHARS else INTEGER_CHARS

    override fun getInputType(): Int =
        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
            if (isAllowDot) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val accepted = super.filter(source, start, end, dest, dstart, dend) ?: source.subSequence(start, end)
        val kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length)
        var hasDot = kept.any { it == '.' || it == ',' }
        val result = StringBuilder()
        accepted.forEachIndexed { index, char ->
            when (char) {
                '.', ',' -> if (!hasDot) { hasDot = true; result.append('.') }
                // Минус - только первым символом значения.
                '-' -> if (dstart + index == 0 && !kept.startsWith("-")) result.append(char)
                else -> result.append(char)
            }
        }
        return if (result.toString() == source.subSequence(start, end).toString()) null else result
    }

    private companion object {
        val INTEGER_CHARS = "0123456789-".toCharArray()
        val DECIMAL_CHARS = "0123456789-.,".toCharArray()
    }
}
