package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import kotlin.math.ceil

/**
 * Часть кнопки (фон, иконка, заголовок), которая рисуется от точки (0, 0) в своих размерах.
 */
interface ButtonComponentDrawer {

    /** Ширина в px. */
    val width: Float

    /** Высота в px. */
    val height: Float

    /** Применить состояние кнопки [state] (нажата, недоступна) к цвету. */
    fun setState(state: IntArray) = Unit

    /** Ограничить ширину [maxWidth] px (текст сокращается многоточием). */
    fun setMaxWidth(maxWidth: Float) = Unit

    fun draw(canvas: Canvas)
}

/**
 * Текст [text] (заголовок или символ шрифта иконок) размером [textSize] px цветами [colors].
 */
class ButtonTextDrawer(
    val text: CharSequence,
    typeface: Typeface?,
    textSize: Float,
    private val colors: ColorStateList
) : ButtonComponentDrawer {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).also {
        it.typeface = typeface
        it.textSize = textSize
        it.color = colors.defaultColor
    }

    /** Показываемый текст: [text], сокращённый до наибольшей ширины. */
    private var shownText: CharSequence = text

    override var width: Float = measure(text)
        private set

    override val height: Float = paint.fontMetrics.let { ceil(it.descent - it.ascent) }

    override fun setState(state: IntArray) {
        paint.color = colors.getColorForState(state, colors.defaultColor)
    }

    override fun setMaxWidth(maxWidth: Float) {
        shownText = TextUtils.ellipsize(text, paint, maxWidth, TextUtils.TruncateAt.END)
        width = measure(shownText)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawText(shownText, 0, shownText.length, 0f, -paint.fontMetrics.ascent, paint)
    }

    private fun measure(value: CharSequence): Float = ceil(paint.measureText(value, 0, value.length))
}

/**
 * Изображение [drawable] в квадрате со стороной [size] px.
 */
class ButtonDrawableDrawer(private val drawable: Drawable, size: Int) : ButtonComponentDrawer {

    init {
        drawable.setBounds(0, 0, size, size)
    }

    override val width: Float = size.toFloat()

    override val height: Float = size.toFloat()

    override fun setState(state: IntArray) {
        drawable.state = state
    }

    override fun draw(canvas: Canvas) = drawable.draw(canvas)
}

/**
 * Фон кнопки: прямоугольник [width] x [height] со скруглением [cornerRadius] (не больше половины
 * меньшей стороны) цветами [colors].
 */
class ButtonBackgroundDrawer(
    override var width: Float,
    override var height: Float,
    var cornerRadius: Float,
    private val colors: ColorStateList
) : ButtonComponentDrawer {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = colors.defaultColor }
    private val rect = RectF()

    override fun setState(state: IntArray) {
        paint.color = colors.getColorForState(state, colors.defaultColor)
    }

    override fun draw(canvas: Canvas) {
        rect.set(0f, 0f, width, height)
        val radius = minOf(cornerRadius, width / 2, height / 2)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
