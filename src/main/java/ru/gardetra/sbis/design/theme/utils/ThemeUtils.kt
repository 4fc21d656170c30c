package ru.gardetra.sbis.design.theme.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.OtherColor

/** Цвет из атрибута темы [attr]; [default], если тема его не задаёт. */
@ColorInt
fun Context.getThemeColorInt(@AttrRes attr: Int, @ColorInt default: Int = Color.MAGENTA): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return default
    return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        androidx.core.content.ContextCompat.getColor(this, value.resourceId)
    } else value.data
}

/** Фон экранов авторизации: вертикальный градиент фирменного цвета темы. */
@JvmName("createGradientDrawableOf")
fun Context.createGradientDrawable(): Drawable = createGradientDrawable(this)

/**
 * Фон экранов авторизации: светлый вертикальный градиент от оттенка фирменного цвета темы к белому;
 * иконки фирменного цвета и тёмный текст на нём читаются.
 */
fun createGradientDrawable(context: Context): Drawable {
    val brand = OtherColor.BRAND.getValue(context)
    val light = Color.argb(255, (Color.red(brand) + 3 * 255) / 4, (Color.green(brand) + 3 * 255) / 4, (Color.blue(brand) + 3 * 255) / 4)
    return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(light, Color.WHITE))
}
