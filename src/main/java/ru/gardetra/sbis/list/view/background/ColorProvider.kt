package ru.gardetra.sbis.list.view.background

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt

/**
 * Цвета фона списка из темы [context].
 */
class ColorProvider(private val context: Context) {

    /** Цвет атрибута темы [attr]; если тема его не задаёт - цвет ресурса [defaultColor]. */
    @ColorInt
    fun getColorFromTheme(@AttrRes attr: Int, @ColorRes defaultColor: Int): Int =
        context.getThemeColorInt(attr, ContextCompat.getColor(context, defaultColor))
}
