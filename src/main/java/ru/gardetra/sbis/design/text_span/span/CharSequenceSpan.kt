package ru.gardetra.sbis.design.text_span.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Span, дорисовывающий текст [text] цветом [color] перед закрытыми им символами ([before]) или после них.
 * Закрытые символы рисуются с остальными span-ами своего места; [textSize] 0 - размер шрифта этих символов.
 */
open class CharSequenceSpan @JvmOverloads constructor(
    private val text: CharSequence,
    @ColorInt private val color: Int,
    @Px private val textSize: Int = 0,
    private val before: Boolean = true
) : ReplacementSpan() {

    private fun ownPaint(paint: Paint) = TextPaint(paint).also {
        it.color = color
        if (textSize > 0) it.textSize = textSize.toFloat()
    }

    private fun coveredPaint(paint: Paint, text: CharSequence?, start: Int, end: Int) = TextPaint(paint).also { p ->
        (text as? Spanned)?.getSpans(start, end, CharacterStyle::class.java)
            ?.forEach { if (it !is ReplacementSpan) it.updateDrawState(p) }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val covered = coveredPaint(paint, text, start, end)
        fm?.let { covered.getFontMetricsInt(it) }
        val coveredWidth = if (text == null) 0f else covered.measureText(text, start, end)
        return (coveredWidth + ownPaint(paint).measureText(this.text, 0, this.text.length)).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val own = ownPaint(paint)
        val covered = coveredPaint(paint, text, start, end)
        val ownWidth = own.measureText(this.text, 0, this.text.length)
        val coveredWidth = if (text == null) 0f else covered.measureText(text, start, end)
        val ownX = if (before) x else x + coveredWidth
        val coveredX = if (before) x + ownWidth else x
        canvas.drawText(this.text, 0, this.text.length, ownX, y.toFloat(), own)
        if (text != null) canvas.drawText(text, start, end, coveredX, y.toFloat(), covered)
    }
}
