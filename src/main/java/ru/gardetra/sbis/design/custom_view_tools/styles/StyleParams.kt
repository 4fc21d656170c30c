/*
 * Describes canvas text styles as optional overrides. A StyleKey names either a style resource or
 * a theme attribute. TextStyle.load resolves the key through the theme and reads four text
 * attributes, and applyTo copies only the values that were set into a TextLayoutParams.
 * CanvasStylesProvider caches loaded styles by key. After the first load for a key, later calls
 * return the cached style, even if they pass a different context.
 */
package ru.gardetra.sbis.design.custom_view_tools.styles

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/** Параметры стилей для отрисовки на canvas. */
sealed class StyleParams {

    /** Ключ стиля: стиль [styleRes] либо стиль из атрибута темы [styleAttr]. */
    data class StyleKey(@StyleRes val styleRes: Int, @AttrRes val styleAttr: Int = 0, val tag: String? = null)

    /** Стиль текста. */
    data class TextStyle(
        val styleKey: StyleKey? = null,
        val textSize: Float? = null,
        val textColor: Int? = null,
        val typeface: Typeface? = null,
        val includeFontPad: Boolean? = null,
        val maxLines: Int? = null
    ) : StyleParams() {

        /** Переносит непустые поля стиля в параметры [params]. */
        fun applyTo(context: Context, params: TextLayout.TextLayoutParams) {
            // A field is applied only when it is non-null. So an attribute the style left unset
            // keeps whatever value params already holds.
            textSize?.let { params.paint.textSize = it }
            textColor?.let { params.paint.color = it }
            typeface?.let { params.paint.typeface = it }
            includeFontPad?.let { params.includeFontPad = it }
            maxLines?.let { params.maxLines = it }
        }

        companion object {
            /** Читает стиль текста из темы [context] по ключу [key]. */
            fun load(context: Context, key: StyleKey): TextStyle {
                // The theme attribute replaces styleRes only when it resolves to a nonzero
                // resource id; otherwise styleRes is used as given.
                var style = key.styleRes
                if (key.styleAttr != 0) {
                    val value = TypedValue()
                    if (context.theme.resolveAttribute(key.styleAttr, value, true) && value.resourceId != 0) {
                        style = value.resourceId
                    }
                }
                // With no usable style, for example styleRes 0 and an unresolved attribute, the
                // result holds only the key, and applyTo will change nothing.
                if (style == 0) return TextStyle(key)
                // The position of each attribute in this array is the index read below, so the
                // array and the reads must be changed together.
                val attrs = intArrayOf(android.R.attr.textSize, android.R.attr.textColor, android.R.attr.includeFontPadding, android.R.attr.maxLines)
                val a = context.obtainStyledAttributes(style, attrs)
                try {
                    // hasValue keeps missing attributes null so they do not override params.
                    // getDimension returns pixels, so a 14sp size arrives already scaled by the
                    // display metrics.
                    return TextStyle(
                        key,
                        textSize = if (a.hasValue(0)) a.getDimension(0, 0f) else null,
                        textColor = if (a.hasValue(1)) a.getColor(1, 0) else null,
                        includeFontPad = if (a.hasValue(2)) a.getBoolean(2, true) else null,
                        maxLines = if (a.hasValue(3)) a.getInt(3, 1) else null
                    )
                } finally {
                    // The finally block recycles the TypedArray even when one of the reads throws.
                    a.recycle()
                }
            }
        }
    }
}

/** Поставщик стилей для canvas с кэшем по ключу. */
abstract class CanvasStylesProvider {
    /**
     * Keys are compared with data-class equality, so styleRes, styleAttr and tag must all match
     * for a cache hit; the map itself is not synchronized.
     */
    private val textStyles = HashMap<StyleParams.StyleKey, StyleParams.TextStyle>()

    /** Стиль текста по ключу [key]; читается из темы один раз. */
    fun getTextStyle(context: Context, key: StyleParams.StyleKey): StyleParams.TextStyle =
        textStyles.getOrPut(key) { StyleParams.TextStyle.load(context, key) }

    /**
     * Builds a key with a null tag, so it shares cache entries only with other untagged keys that
     * have the same resource and attribute.
     */
    fun getTextStyle(context: Context, @StyleRes styleRes: Int, @AttrRes styleAttr: Int = 0): StyleParams.TextStyle =
        getTextStyle(context, StyleParams.StyleKey(styleRes, styleAttr))
}
