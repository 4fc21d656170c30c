@file:JvmName("ColorExtensionsKt")

package ru.gardetra.sbis.design.utils.extentions

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.utils.ThemeUtil

/** Цвет из атрибута темы [attr]. */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int = ThemeUtil.getThemeColorInt(this, attr)

/** [ColorDrawable] цвета из атрибута темы [attr]. */
fun Context.getColorDrawableFromAttr(@AttrRes attr: Int): ColorDrawable = ColorDrawable(getColorFromAttr(attr))
