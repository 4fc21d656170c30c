package ru.gardetra.sbis.design.view.input.mask.phone.formatter

import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.COUNTRY_CODES

/**
 * Приводит введённый номер к формату [PhoneFormat].
 *
 * [PhoneFormat.MOBILE]: «+» код страны (самый длинный известный код из [COUNTRY_CODES], которым
 * начинаются цифры) и до 10 цифр номера по группам «000 000-00-00». Номер без «+» из 11 цифр с
 * ведущей 8 или из 10 цифр считается российским: «89123456789» и «9123456789» дают
 * «+7 912 345-67-89».
 *
 * [PhoneFormat.ANY]: «+» и до 15 цифр.
 */
class PhoneInputViewFormatter(private var phoneFormat: PhoneFormat, resources: Resources) {

    /** Ограничение длины текста поля по формату. */
    val lengthFilter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        lengthFilter(source, start, end, dest, dstart, dend)
    }

    fun updatePhoneFormat(phoneFormat: PhoneFormat, resources: Resources) {
        this.phoneFormat = phoneFormat
    }

    /** Отформатировать [s] на месте, не применяя фильтры поля к вставленным разделителям. */
    fun formatWithoutFilter(s: Editable) {
        val formatted = format(s)
        if (formatted == s.toString()) return
        val filters = s.filters
        s.filters = emptyArray()
        s.replace(0, s.length, formatted)
        s.filters = filters
    }

    /** Номер [text] в формате [phoneFormat]. */
    fun format(text: CharSequence): String {
        val hasPlus = text.startsWith("+")
        var digits = text.filter(Char::isDigit).toString()
        if (digits.isEmpty()) return if (hasPlus) "+" else ""
        if (phoneFormat == PhoneFormat.ANY) return "+" + digits.take(MAX_DIGITS)
        if (!hasPlus) {
            if (digits.length == RU_LOCAL_LENGTH + 1 && digits[0] == '8') digits = RU_CODE + digits.substring(1)
            else if (digits.length == RU_LOCAL_LENGTH) digits = RU_CODE + digits
        }
        val code = COUNTRY_CODES.values.filter { digits.startsWith(it) }.maxByOrNull { it.length } ?: digits.take(1)
        val local = digits.substring(code.length).take(RU_LOCAL_LENGTH)
        return buildString {
            append('+').append(code)
            GROUPS.forEachIndexed { index, (separator, groupEnd) ->
                val groupStart = if (index == 0) 0 else GROUPS[index - 1].second
                if (local.length > groupStart) append(separator).append(local, groupStart, minOf(groupEnd, local.length))
            }
        }
    }

    private fun lengthFilter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val max = if (phoneFormat == PhoneFormat.ANY) MAX_DIGITS + 1 else MOBILE_MAX_LENGTH
        val keep = max - (dest.length - (dend - dstart))
        return when {
            keep <= 0 -> ""
            keep >= end - start -> null
            else -> source.subSequence(start, start + keep)
        }
    }

    private companion object {
        const val MAX_DIGITS = 15
        const val RU_CODE = "7"
        const val RU_LOCAL_LENGTH = 10

        /** Разделитель перед группой и конец группы в цифрах номера. */
        val GROUPS = listOf(" " to 3, " " to 6, "-" to 8, "-" to 10)

        /** «+», трёхзначный код страны и номер с разделителями: «+375 000 000-00-00». */
        const val MOBILE_MAX_LENGTH = 18
    }
}
