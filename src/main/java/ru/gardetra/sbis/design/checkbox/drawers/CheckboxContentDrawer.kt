package ru.gardetra.sbis.design.checkbox.drawers

import android.graphics.Canvas
import androidx.annotation.ColorInt

/**
 * Отрисовщик содержимого чекбокса (иконки или текста) заданного размера.
 */
internal interface CheckboxContentDrawer {

    /** Ширина содержимого. */
    val width: Float

    /** Высота содержимого. */
    val height: Float

    /** Нарисовать содержимое на [canvas]. */
    fun draw(canvas: Canvas)

    /** Окрасить содержимое в цвет [color]. */
    fun setTint(@ColorInt color: Int)
}
