/*
 * Theme constants: sizes stored in dp and turned into px with the context's display metrics, and
 * colors read from a theme attribute with a fixed fallback. Scalable sizes can follow the user's
 * font scale or ignore it. Colors with attr 0 never consult the theme.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt
import kotlin.math.roundToInt

/* Глобальные переменные темы: размеры (в dp/sp) и цвета (атрибут темы с цветом по умолчанию). */

private fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Sp units follow the user's font scale, unlike dp.
 */
private fun Context.spToPx(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

/** Размер, не зависящий от масштаба шрифта. */
interface ThemeDimen {
    val dp: Float
    // Size in px as a Float, following screen density only.
    fun getDimen(context: Context): Float = context.dpToPx(dp)
    // Rounds to the nearest px: 6dp at density 2.625 is 15.75, which rounds to 16.
    fun getDimenPx(context: Context): Int = getDimen(context).roundToInt()
}

/** Размер, который может масштабироваться вместе со шрифтом. */
interface ScalableThemeDimen : ThemeDimen {
    /**
     * Grows with the user's font scale.
     */
    fun getScaleOnDimen(context: Context): Float = context.spToPx(dp)
    fun getScaleOnDimenPx(context: Context): Int = getScaleOnDimen(context).roundToInt()
    /**
     * Same result as getDimen, ignoring the font scale.
     */
    fun getScaleOffDimen(context: Context): Float = context.dpToPx(dp)
    fun getScaleOffDimenPx(context: Context): Int = getScaleOffDimen(context).roundToInt()
}

/** Отступы. */
enum class Offset(override val dp: Float) : ThemeDimen {
    /**
     * Tabs use L for the fade edge width and X3S for the counter margin.
     */
    NULL(0f), X3S(2f), X2S(4f), XS(6f), S(8f), ST(10f), M(12f), L(16f), XL(20f), X2L(24f), X3L(28f), X4L(32f), X5L(40f)
}

/** Размеры иконок. */
enum class IconSize(override val dp: Float) : ScalableThemeDimen {
    X7S(8f), X6S(10f), X5S(12f), X4S(14f), X3S(16f), X2S(18f), XS(14f), S(16f), DEFAULT(20f), M(20f), L(24f),
    XL(26f), X2L(28f), X3L(32f), X4L(36f), X5L(44f), X6L(52f), X7L(64f)
}

/** Размеры шрифта. */
enum class FontSize(override val dp: Float) : ScalableThemeDimen {
    X3S(10f), X2S(11f), XS(12f), S(13f), DEFAULT(14f), M(15f), L(16f), XL(18f), X2L(20f), X3L(24f), X4L(28f), X5L(32f)
}

/** Высота строчных элементов. */
enum class InlineHeight(override val dp: Float) : ThemeDimen {
    /**
     * Tabs use X3L as the maximum panel height.
     */
    X7S(12f), X6S(16f), X5S(18f), X4S(20f), X3S(22f), X2S(24f), XS(26f), S(28f), M(32f), L(36f), XL(40f), X2L(44f), X3L(48f)
}

/** Толщина границ. */
enum class BorderThickness(override val dp: Float) : ThemeDimen {
    S(1f), M(2f), L(3f)
}

/** Цвет из атрибута темы [attr]; без атрибута в теме - [default]. */
interface ThemeColor {
    @get:AttrRes val attr: Int
    @get:ColorInt val default: Int

    @ColorInt
    fun getValue(context: Context): Int = if (attr == 0) default else context.getThemeColorInt(attr, default)
}

/**
 * Shared fallback for BRAND, LINK, MarkerColor.DEFAULT and StyleColor.PRIMARY.
 */
private val BRAND_DEFAULT = Color.rgb(0x31, 0x6B, 0xC8)

/** Прочие цвета. */
enum class OtherColor(override val attr: Int, override val default: Int) : ThemeColor {
    BRAND(R.attr.brandColor, BRAND_DEFAULT)
}

/** Цвета текста. */
enum class TextColor(override val attr: Int, override val default: Int) : ThemeColor {
    DEFAULT(R.attr.textColor, Color.rgb(0x21, 0x21, 0x21)),
    READ_ONLY(R.attr.readonlyTextColor, Color.rgb(0x75, 0x75, 0x75)),
    CONTRAST(R.attr.contrastTextColor, Color.WHITE),
    /**
     * Reads the same attribute as CONTRAST, so both give the same color in any theme.
     */
    LABEL_CONTRAST(R.attr.contrastTextColor, Color.WHITE),
    LINK(R.attr.linkTextColor, BRAND_DEFAULT),
    UNACCENTED(R.attr.unaccentedTextColor, Color.rgb(0x9E, 0x9E, 0x9E))
}

/** Цвета фона. */
enum class BackgroundColor(override val attr: Int, override val default: Int) : ThemeColor {
    DEFAULT(R.attr.sbisBackgroundColor, Color.WHITE),
    CONTRAST(R.attr.contrastBackgroundColor, Color.rgb(0xF2, 0xF3, 0xF5))
}

/** Цвета иконок. */
enum class IconColor(override val attr: Int, override val default: Int) : ThemeColor {
    DEFAULT(R.attr.iconColor, Color.rgb(0x42, 0x42, 0x42)),
    SECONDARY(R.attr.secondaryIconColor, Color.rgb(0x9E, 0x9E, 0x9E)),
    /**
     * Uses the contrast text attribute, so it matches TextColor.CONTRAST in the same theme.
     */
    CONTRAST(R.attr.contrastTextColor, Color.WHITE)
}

/** Цвета границ. */
enum class BorderColor(override val attr: Int, override val default: Int) : ThemeColor {
    /**
     * attr 0 makes both border colors fixed, whatever the theme.
     */
    DEFAULT(0, Color.rgb(0xBD, 0xBD, 0xBD)),
    READ_ONLY(0, Color.rgb(0xE0, 0xE0, 0xE0))
}

/** Цвета маркеров. */
enum class MarkerColor(override val attr: Int, override val default: Int) : ThemeColor {
    DEFAULT(R.attr.brandColor, BRAND_DEFAULT)
}

/** Цвета разделителей. */
enum class SeparatorColor(override val attr: Int, override val default: Int) : ThemeColor {
    /**
     * attr 0 makes the separator color fixed, whatever the theme.
     */
    DEFAULT(0, Color.rgb(0xE0, 0xE0, 0xE0))
}

/** Стилевые цвета (набор цветов текста и иконок). */
enum class StyleColor(private val color: Int) {
    PRIMARY(BRAND_DEFAULT),
    SECONDARY(Color.rgb(0x42, 0x42, 0x42)),
    SUCCESS(Color.rgb(0x43, 0xA0, 0x47)),
    DANGER(Color.rgb(0xE5, 0x39, 0x35)),
    WARNING(Color.rgb(0xFB, 0x8C, 0x00)),
    UNACCENTED(Color.rgb(0x9E, 0x9E, 0x9E));

    @ColorInt
    fun getTextColor(context: Context): Int = if (this == PRIMARY) OtherColor.BRAND.getValue(context) else color

    @ColorInt
    fun getIconColor(context: Context): Int = getTextColor(context)
}
