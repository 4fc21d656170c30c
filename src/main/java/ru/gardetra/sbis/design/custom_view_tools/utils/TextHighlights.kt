package ru.gardetra.sbis.design.custom_view_tools.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan

/** Участок текста для выделения: от [start] включительно до [end] не включительно. */
data class HighlightSpan(val start: Int, val end: Int)

/** Выделения текста [positionList] цветом [highlightColor]. */
data class TextHighlights(val positionList: List<HighlightSpan>?, val highlightColor: Int) {

    /** Возвращает [text] с выделенными участками (участки за пределами текста обрезаются). */
    fun apply(text: CharSequence): CharSequence {
        val spans = positionList.orEmpty().filter { it.start < text.length && it.end > it.start }
        if (spans.isEmpty()) return text
        return SpannableString(text).apply {
            spans.forEach {
                setSpan(BackgroundColorSpan(highlightColor), it.start.coerceAtLeast(0), it.end.coerceAtMost(text.length),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
