@file:JvmName("ThemeContextBuilderKt")

package ru.gardetra.sbis.design.utils

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

/**
 * Ресурс темы в аргументах [Fragment]
 */
var Fragment.themeRes: Int
    /**
     * Without arguments 0 is returned, meaning no theme. The setter throws if the fragment has no
     * arguments.
     */
    @StyleRes get() = arguments?.themeRes ?: 0
    set(@StyleRes value) {
        requireArguments().themeRes = value
    }

/**
 * Ресурс темы в [Bundle] по ключу [THEME_CONTEXT_BUILDER_FRAGMENT_THEME]
 */
var Bundle.themeRes: Int @StyleRes
    get() = getInt(THEME_CONTEXT_BUILDER_FRAGMENT_THEME, 0)
    set(@StyleRes value) = putInt(THEME_CONTEXT_BUILDER_FRAGMENT_THEME, value)

/**
 * Shared by Bundle.themeRes and the Fragment constructor of ThemeContextBuilder, so both read the
 * same entry.
 */
internal const val THEME_CONTEXT_BUILDER_FRAGMENT_THEME = "THEME_CONTEXT_BUILDER_FRAGMENT_THEME"

/**
 * Ищет значение атрибута [attr] в теме приложения.
 */
internal fun findInApplicationTheme(context: Context, @AttrRes attr: Int): Int? =
    ThemeUtil.getDataFromAttrOrNull(ContextThemeWrapper(context, context.applicationInfo.theme), attr)

/**
 * Ищет значение атрибута [attr] в теме приложения этого контекста.
 */
@JvmName("findInApplicationThemeOf")
internal fun Context.findInApplicationTheme(@AttrRes attr: Int): Int? = findInApplicationTheme(this, attr)

/**
 * Возвращает тему из атрибута `android:theme` в [attrs] или null, если она не задана.
 */
internal fun getThemeAttributeValue(context: Context, attrs: AttributeSet?): Int? {
    if (attrs == null) return null
    // A single-element array, so index 0 below is android:theme.
    val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.theme))
    val themeRes = attributes.getResourceId(0, 0)
    // The TypedArray is recycled as soon as the value is read, before returning.
    attributes.recycle()
    // 0 means the attribute is not set. Returning null lets buildThemeRes fall through to the next
    // source.
    return themeRes.takeIf { it != 0 }
}
