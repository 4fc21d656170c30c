package ru.gardetra.sbis.design.view.input.mask.phone

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DialerKeyListener

/**
 * Слушатель ввода символов.
 *
 * @see DialerKeyListener
 */
object PhoneInputDialerKeyListener : DialerKeyListener() {
    private val acceptedChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+')

    /**
     * Фильтрует ввод: пропускает только разрешенные символы и удаляет лишние '+'.
     * '+' сохраняется только первым символом при вводе в начало строки.
     */
    override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
    ): CharSequence? {
        // A null result from the parent filter means the source is accepted unchanged, hence the
        // fallback to source below.
        val filtered = super.filter(source, start, end, dest, dstart, dend)

        // Deletions and whitespace-only input need no '+' handling.
        if (source.isNullOrBlank()) return filtered

        //удаляем + не на первом месте
        val sb = SpannableStringBuilder(filtered ?: source)
        val len = sb.length
        // находим индекс последнего +
        var lastIndex = -1
        // Finds the last '+'. When it is at index 0, it is also the only one.
        if (len - 1 >= 0) {
            var i = len - 1
            while (true) {
                val idx = i--
                if (sb[idx] == '+') {
                    lastIndex = idx
                    break
                }
                if (i < 0) break
            }
        }
        //удаляем все +, кроме первого символа при вводе в начало строки
        for (i in 0 until sb.length) {
            // Typing "+7+9" at the start keeps only the leading '+' and gives "+79". A '+'
            // inserted after position 0 is always dropped.
            if (sb[i] == '+' && (!(dstart == 0 && lastIndex == 0))) {
                val sb2 = StringBuilder()
                var j = 0
                while (j < sb.length) {
                    val c = sb[j]
                    if (!(c == '+' && (j != 0 || dstart != 0))) {
                        sb2.append(c)
                    }
                    j++
                }
                return SpannableStringBuilder(sb2)
            }
        }
        return filtered
    }

    /**
     * Определяет список разрешенных символов для ввода.
     */
    override fun getAcceptedChars(): CharArray = acceptedChars
}
