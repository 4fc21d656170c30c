package ru.gardetra.sbis.design.view.input.text.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Заменяет не поместившийся в видимые строки текст многоточием. С диапазоном [visibleRange] (последняя
 * видимая строка) перед многоточием остаётся текст этой строки.
 */
class MultilineEllipsizeSpan(private val visibleRange: IntRange? = null) : ReplacementSpan() {

    private fun shownText(text: CharSequence?, start: Int, end: Int): String {
        val range = visibleRange ?: return ELLIPSIS
        if (text == null) return ELLIPSIS
        val from = max(start, range.first)
        val to = min(end, range.last)
        val kept = if (from < to) text.subSequence(from, to).toString().trimEnd() else ""
        return kept + ELLIPSIS
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return ceil(paint.measureText(shownText(text, start, end))).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.drawText(shownText(text, start, end), x, y.toFloat(), paint)
    }

    private companion object {
        const val ELLIPSIS = "…"
    }
}
