@file:JvmName("ColorExtensionsKt")

package ru.gardetra.sbis.design.utils.extentions

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.utils.ThemeUtil

/** Цвет из атрибута темы [attr]. */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int = ThemeUtil.getThemeColorInt(this, attr)
