/*
 * Draws a single-color text icon through a StaticLayout that is built once, so its width and
 * height are fixed at construction.
 */
package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator

/**
 * Иконка-текст [text] (символ шрифта иконок) размером [textSize] px цвета [color], по центру
 * ширины [textWidth] (0 - по ширине самого текста).
 */
class TextIconDrawer(
    val text: CharSequence,
    typeface: Typeface?,
    textSize: Float,
    color: Int,
    val textWidth: Float = 0f
) : ButtonComponentDrawer {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).also {
        it.typeface = typeface
        it.textSize = textSize
        // The color is fixed. setState keeps the interface's no-op default, so pressed and
        // disabled states do not change it.
        it.color = color
    }

    private val layout: Layout = StaticLayoutConfigurator.createStaticLayout(text, paint) {
        includeFontPad = false
        alignment = Layout.Alignment.ALIGN_CENTER
        // There is no line limit, so a long text wraps, and height grows with it.
        maxLines = Int.MAX_VALUE
        // A zero textWidth is passed as -1, which the class comment describes as sizing to the
        // text itself.
        width = if (textWidth == 0f) -1 else textWidth.roundToInt()
    }

    override val width: Float = layout.width.toFloat()

    override val height: Float = layout.height.toFloat()

    /**
     * The drawing starts at the canvas origin, so the caller translates the canvas to position the
     * icon.
     */
    override fun draw(canvas: Canvas) = layout.draw(canvas)
}
