package ru.gardetra.sbis.list.view.background

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Цвета фона списка из темы [context].
 */
class ColorProvider(private val context: Context) {

    /** Цвет атрибута темы [attr]; если тема его не задаёт - цвет ресурса [defaultColor]. */
    @ColorInt
    fun getColorFromTheme(@AttrRes attr: Int, @ColorRes defaultColor: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return ContextCompat.getColor(context, defaultColor)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
