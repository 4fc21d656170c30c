/*
 * Derives a style whose background and title colors are read from a style resource each time they
 * are requested. Each color falls back separately to the receiver style when the resource does not
 * define it.
 */
package ru.gardetra.sbis.design.buttons.base.models.style

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.StyleRes

/**
 * Стиль с цветами фона и текста из ресурса стиля [styleRes]; чего ресурс не задаёт, берётся из этого стиля.
 */
fun SbisButtonStyle.copy(@StyleRes styleRes: Int): SbisButtonStyle {
    val base = this
    // The name combines the base name with the resource id. The 0 lambdas are never used, because
    // the color getters that would call them are overridden.
    return object : SbisButtonStyle("$base/$styleRes", { 0 }, { 0 }) {
        override fun getBackgroundColor(context: Context): ColorStateList =
            context.styledColor(styleRes, android.R.attr.colorBackground) ?: base.getBackgroundColor(context)

        // The border comes from the base, not from the resource's background.
        override fun getBorderColor(context: Context): ColorStateList = base.getBorderColor(context)

        // The icon color is not overridden, so it follows this title color rather than the base's
        // icon color.
        override fun getTitleColor(context: Context): ColorStateList =
            context.styledColor(styleRes, android.R.attr.textColor) ?: base.getTitleColor(context)
    }
}

private fun Context.styledColor(@StyleRes styleRes: Int, attr: Int): ColorStateList? {
    val values = obtainStyledAttributes(styleRes, intArrayOf(attr))
    // getColorStateList returns null when the attribute is missing. The finally block recycles the
    // TypedArray even if reading it throws.
    return try { values.getColorStateList(0) } finally { values.recycle() }
}
