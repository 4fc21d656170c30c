package ru.gardetra.sbis.design.decorators.number

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.LineBackgroundSpan
import androidx.annotation.Px

/**
 * Зачёркивание текста линией толщиной [thickness] цвета текста посередине высоты строчных букв.
 */
class NumberDecoratorStrikethroughSpan(@Px private val thickness: Int) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        val spanned = text as? Spanned ?: return
        val spanStart = maxOf(start, spanned.getSpanStart(this))
        val spanEnd = minOf(end, spanned.getSpanEnd(this))
        if (spanStart >= spanEnd) return
        val base = TextPaint(paint)
        val x0 = left + Layout.getDesiredWidth(text, start, spanStart, base)
        val x1 = left + Layout.getDesiredWidth(text, start, spanEnd, base)
        // Цвет и размер - как у зачёркнутых символов: их span-ы применяются к копии кисти.
        val line = TextPaint(paint)
        spanned.getSpans(spanStart, spanEnd, CharacterStyle::class.java).forEach { it.updateDrawState(line) }
        line.strokeWidth = thickness.toFloat()
        line.style = Paint.Style.STROKE
        val y = baseline + (line.ascent() + line.descent()) / 4f
        canvas.drawLine(x0, y, x1, y, line)
    }
}
