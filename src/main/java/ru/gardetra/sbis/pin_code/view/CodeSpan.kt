/*
 * Draws one character of a code as a fixed-width cell, replacing its normal text rendering. The
 * bullet placeholder becomes a bubble-coloured circle, a private character becomes a circle in the
 * text colour, and any other character is drawn as text centred in the cell.
 */
package ru.gardetra.sbis.pin_code.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import androidx.annotation.Px

class CodeSpan(
    @ColorInt bubbleColor: Int,
    @Px private val width: Int,
    @Px private val bubbleRadius: Float,
    private val isPrivate: Boolean
) : ReplacementSpan() {

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bubbleColor
    }

    companion object {
        @Deprecated("") const val DIGITS_STRING = "1234567890"
    }

    fun isPrivate(): Boolean = isPrivate

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Only the first character of the span range is checked, so the range must hold at least
        // one character.
        val textValue = text.subSequence(start, end)[0].toString()
        val digitHeightRect = Rect()
        // The bounds of the digits give the digit height, which places circles at the vertical
        // middle of the digits. For example, a height of 21 at baseline 100 puts the centre at 90,
        // because the halving is integer division.
        paint.getTextBounds(DIGITS_STRING, 0, DIGITS_STRING.length, digitHeightRect)
        val digitHeight = digitHeightRect.height()
        when {
            // Символ-заглушка рисуется кружком цвета пузыря
            textValue == "\u2022" -> canvas.drawCircle(
                x + width / 2f,
                y.toFloat() - digitHeight / 2,
                bubbleRadius,
                bubblePaint
            )
            // This uses the text paint, so private characters take the text colour rather than the
            // bubble colour.
            isPrivate -> canvas.drawCircle(
                x + width / 2f,
                y.toFloat() - digitHeight / 2,
                bubbleRadius,
                paint
            )
            else -> canvas.drawText(text, start, end, x + (width - paint.measureText(text, start, end)) / 2f, y.toFloat(), paint)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        // Every character reports the same width whatever its glyph, which keeps the cells equal.
        // The centring offset is (width minus text width) / 2, so a width of 40 and text of 12
        // gives an offset of 14.
        return width
    }
}
