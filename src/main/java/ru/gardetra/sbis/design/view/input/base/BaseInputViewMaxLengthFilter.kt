package ru.gardetra.sbis.design.view.input.base

import android.text.InputFilter
import android.text.Spanned

/**
 * Ограничение длины значения поля ввода [maxLength]; что считается длиной текста, решает [lengthFilterDelegate]
 * (по умолчанию - все символы).
 */
class BaseInputViewMaxLengthFilter(var maxLength: Int = Int.MAX_VALUE) : InputFilter {

    /** Длина текста с точки зрения ограничения. */
    fun interface LengthFilterDelegate {
        /** Сколько символов [text] учитывается в длине. */
        fun countedLength(text: CharSequence): Int
    }

    var lengthFilterDelegate: LengthFilterDelegate = LengthFilterDelegate { it.length }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val delegate = lengthFilterDelegate
        val keep = maxLength - (delegate.countedLength(dest) - delegate.countedLength(dest.subSequence(dstart, dend)))
        if (keep <= 0) return ""
        val inserted = source.subSequence(start, end)
        if (delegate.countedLength(inserted) <= keep) return null
        var cut = 0
        while (cut < inserted.length && delegate.countedLength(inserted.subSequence(0, cut + 1)) <= keep) cut++
        return inserted.subSequence(0, cut)
    }
}
