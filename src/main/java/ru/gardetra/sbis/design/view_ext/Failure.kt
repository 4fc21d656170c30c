package ru.gardetra.sbis.design.view_ext

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.design.R as DesignResources

/**
 * Источник цвета или изображения
 *
 */
sealed class Failure {

    /**
     * Иконка из шрифта
     * @property icon  код иконки шрифта
     * @property size размер иконки
     * @property backgroundColorRes фоновый цвет у иконки
     */
    data class Icon(
        val icon: String,
        val size: Int = 24,
        val backgroundColorRes: Int = DesignResources.color.palette_color_gray3
    ) : Failure()

    /**
     * Ресурс использования цвета
     * @property colorRes используемый цвет
     */

    data class ColorRes(
        @androidx.annotation.ColorRes
        val colorRes: Int
    ) : Failure()

    /**
     * Ресурс drawable
     * @property drawableRes используемое изображение
     */

    data class Drawable(
        @DrawableRes
        val drawableRes: Int
    ) : Failure()
}
