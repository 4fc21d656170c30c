package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt

/**
 * Значение цвета в разных типах в Платформе
 */
@Parcelize
sealed interface SbisColor : Parcelable {

    /**
     * Returns a packed ARGB value resolved against the given context.
     */
    @ColorInt
    fun getColor(context: Context): kotlin.Int

    /**
     * Цвет не задан
     */
    @Parcelize
    object NotSpecified : SbisColor {
        /**
         * This is the same value Res returns for ID_NULL.
         */
        override fun getColor(context: Context): kotlin.Int = Color.MAGENTA
    }

    /**
     * Значение цвета в виде ресурса со значением цвета
     *
     * @property colorRes - ресурс
     */
    @Parcelize
    data class Res(@ColorRes val colorRes: kotlin.Int) : SbisColor {
        /**
         * ID_NULL (0) is never looked up and yields Color.MAGENTA. Other ids resolve with
         * context.theme, so themed color resources follow the context's theme.
         */
        override fun getColor(context: Context): kotlin.Int =
            if (colorRes != ResourcesCompat.ID_NULL) {
                ResourcesCompat.getColor(context.resources, colorRes, context.theme)
            } else {
                Color.MAGENTA
            }
    }

    /**
     * Значение шрифтовой иконки
     *
     * @property color - цвет иконки
     */
    @Parcelize
    data class Icon(val color: IconColor) : SbisColor {
        override fun getColor(context: Context): kotlin.Int = color.getValue(context)
    }

    /**
     * Значение цвета в виде целочисленного представления цвета
     *
     * @property colorInt - целочисленное представления цвета
     */
    @Parcelize
    data class Int(@ColorInt val colorInt: kotlin.Int) : SbisColor {
        override fun getColor(context: Context): kotlin.Int = colorInt
    }

    /**
     * Значение цвета в виде ссылки на тему с ссылкой на цвет
     *
     * @property colorAttr - ссылка
     */
    @Parcelize
    data class Attr(@AttrRes val colorAttr: kotlin.Int) : SbisColor {
        /**
         * The result depends on the context's theme, so one instance can give different colors in
         * different contexts.
         */
        override fun getColor(context: Context): kotlin.Int = context.getThemeColorInt(colorAttr)
    }
}
