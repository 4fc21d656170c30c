package ru.gardetra.sbis.design.view.input.number

import android.text.Editable
import android.text.TextWatcher

/**
 * Форматирует значение числового поля ввода: одна десятичная точка (запятая заменяется точкой), не больше
 * [numberFraction] цифр после неё, без ведущих нулей, в границах [min]..[max], с разделителем групп разрядов
 * (пробелом) при [usesGroupingSeparator].
 */
open class NumberInputViewWatcher : TextWatcher {

    /** Количество цифр после точки. */
    var numberFraction: UByte = 0u

    /** Наибольшее значение. */
    var max: Double = Double.MAX_VALUE

    /** Наименьшее значение. */
    var min: Double = -Double.MAX_VALUE

    /** Делить целую часть на группы по три цифры. */
    var usesGroupingSeparator: Boolean = false

    /** Оставлять ли ноль, к которому пришло значение при удалении символов. */
    open var isShownZeroValue: Boolean = true

    /** Позиция начала последнего изменения текста. */
    protected var editStartIndex: Int = 0

    /** Позиция точки до изменения текста, -1 - точки не было. */
    protected var oldDotIndex: Int = -1

    /** Последнее изменение удалило символы. */
    protected var isDeleting: Boolean = false
        private set

    private var insertedCount: Int = 0
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (isFormatting || s == null) return
        oldDotIndex = s.indexOfFirst { it == DOT || it == COMMA }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (isFormatting) return
        editStartIndex = start
        insertedCount = count
        isDeleting = before > count
    }

    override fun afterTextChanged(s: Editable?) {
        val editable = s ?: return
        if (isFormatting) return
        isFormatting = true
        val text = StringBuilder(editable.filter { it != ' ' }.toString().replace(COMMA, DOT))
        var cursor = (editStartIndex + insertedCount).coerceIn(0, text.length)
        // Удалённая точка: цифры бывшей дробной части не должны перейти в целую.
        if (isDeleting && oldDotIndex in 0 until text.length && text.indexOf(DOT) < 0) {
            text.setLength(oldDotIndex)
        }
        oldDotIndex = -1
        val dot = text.indexOf(DOT)
        if (dot >= 0) {
            // Вторая точка и лишние цифры дробной части отбрасываются.
            val fraction = text.substring(dot + 1).filter { it != DOT }
            text.setLength(dot)
            if (numberFraction > 0u) text.append(DOT).append(fraction.take(numberFraction.toInt()))
        }
        val negative = text.startsWith("-")
        val integerStart = if (negative) 1 else 0
        while (text.length > integerStart + 1 && text[integerStart] == '0' && text[integerStart + 1] != DOT) {
            text.deleteCharAt(integerStart)
            cursor--
        }
        if (text.length > integerStart && text[integerStart] == DOT) {
            text.insert(integerStart, '0')
            cursor++
        }
        text.toString().toDoubleOrNull()?.let { value ->
            when {
                value > max -> text.replace(0, text.length, format(max))
                value < min -> text.replace(0, text.length, format(min))
                !isShownZeroValue && isDeleting && value == 0.0 -> text.setLength(0)
            }
        }
        if (usesGroupingSeparator) {
            val end = findIntegerPartEnd(text)
            var i = end - 3
            while (i > integerStart) {
                text.insert(i, ' ')
                if (i < cursor) cursor++
                i -= 3
            }
        }
        if (editable.toString() != text.toString()) {
            editable.replace(0, editable.length, text)
            android.text.Selection.setSelection(editable, cursor.coerceIn(0, editable.length))
        }
        isFormatting = false
    }

    /** Позиция конца целой части (точки, если она есть). */
    protected fun findIntegerPartEnd(text: CharSequence): Int =
        text.indexOfFirst { it == DOT || it == COMMA }.let { if (it < 0) text.length else it }

    private fun format(value: Double): String =
        java.math.BigDecimal.valueOf(value)
            .setScale(numberFraction.toInt(), java.math.RoundingMode.DOWN)
            .stripTrailingZeros()
            .toPlainString()

    private companion object {
        const val DOT = '.'
        const val COMMA = ','
    }
}
