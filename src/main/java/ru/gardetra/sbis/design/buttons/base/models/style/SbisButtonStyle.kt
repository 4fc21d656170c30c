/*
 * Button color styles. Each style turns a base background color and a base text color into
 * ColorStateLists with pressed, disabled and normal entries; colorStates does that conversion.
 * Border color falls back to the background color, and icon color falls back to the title color.
 * SbisButtonCustomStyle can override single lists and otherwise defers to another style. The
 * top-level values are ready-made presets; some of them read the theme's brand or link color from
 * the Context on every call.
 */
package ru.gardetra.sbis.design.buttons.base.models.style

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.global_variables.OtherColor

/** Цвета по состояниям [COLOR_STATES] из обычного цвета [color]. */
internal fun colorStates(color: Int): ColorStateList {
    // Disabled keeps the RGB and scales alpha by 2/5 with integer division, so alpha 255 becomes
    // 102 and alpha 0 stays 0.
    val disabled = Color.argb(Color.alpha(color) * 2 / 5, Color.red(color), Color.green(color), Color.blue(color))
    // Pressed darkens each channel to 4/5, so 0xF2 (242) becomes 193. Color.rgb makes the result
    // fully opaque, even when the source color was partly transparent.
    val pressed = Color.rgb(Color.red(color) * 4 / 5, Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5)
        .let { if (Color.alpha(color) == 0) color else it }
    // The order matches COLOR_STATES. ColorStateList takes the first matching set, so pressed wins
    // over disabled. The empty set matches any state, which makes the last entry the fallback.
    return ColorStateList(COLOR_STATES, intArrayOf(pressed, disabled, color))
}

/** Стиль заголовка кнопки. */
data class SbisButtonTitleStyle(val color: ColorStateList? = null) {
    companion object {
        /**
         * This makes create callable from Java as a static method on SbisButtonTitleStyle.
         */
        @JvmStatic
        fun create(color: ColorStateList?): SbisButtonTitleStyle = SbisButtonTitleStyle(color)
    }
}

/** Стиль иконки кнопки. */
data class SbisButtonIconStyle(val color: ColorStateList? = null)

/** Стиль кнопки: цвета фона, текста и иконки по состояниям. */
open class SbisButtonStyle internal constructor(
    private val name: String,
    private val background: (Context) -> Int,
    private val text: (Context) -> Int
) {
    /**
     * The lambda is called on each request, so a color taken from the theme follows the Context
     * passed in.
     */
    open fun getBackgroundColor(context: Context): ColorStateList = colorStates(background(context))
    /**
     * A border defaults to the same state colors as the background.
     */
    open fun getBorderColor(context: Context): ColorStateList = getBackgroundColor(context)
    open fun getTitleColor(context: Context): ColorStateList = colorStates(text(context))
    /**
     * An icon defaults to the same state colors as the title.
     */
    open fun getIconColor(context: Context): ColorStateList = getTitleColor(context)

    /**
     * Equality is not overridden, so two styles with the same name and colors still count as
     * different objects, including as map keys.
     */
    override fun toString(): String = "SbisButtonStyle($name)"

    /** Атрибут темы со стилем кнопки-ссылки. */
    @AttrRes
    val linkButtonStyle: Int = R.attr.sbisLinkButtonTheme

    /** Стиль кнопки-ссылки по умолчанию. */
    @StyleRes
    val defaultLinkButtonStyle: Int = R.style.SbisLinkButtonDefaultTheme

    /** Атрибут темы со стилем круглой кнопки. */
    @AttrRes
    val roundButtonStyle: Int = R.attr.sbisRoundButtonTheme

    /** Стиль круглой кнопки по умолчанию. */
    @StyleRes
    val defaultRoundButtonStyle: Int = R.style.SbisRoundButtonDefaultTheme

    /**
     * DEFAULT uses fixed RGB values, so its colors do not depend on the Context or the theme.
     */
    companion object {
        /** Стиль по умолчанию. */
        @JvmField
        val DEFAULT: SbisButtonResourceStyle = SbisButtonResourceStyle("default", { Color.rgb(0xF2, 0xF3, 0xF5) }, { Color.rgb(0x21, 0x21, 0x21) })
    }
}

/** Стиль кнопки из набора библиотеки. */
class SbisButtonResourceStyle internal constructor(
    name: String,
    background: (Context) -> Int,
    text: (Context) -> Int
) : SbisButtonStyle(name, background, text)

/** Стиль кнопки с заданными цветами; незаданные берутся из [base]. */
class SbisButtonCustomStyle(
    val backgroundColor: ColorStateList? = null,
    val borderColor: ColorStateList? = null,
    val textColor: ColorStateList? = null,
    val titleStyle: SbisButtonTitleStyle? = null,
    val iconStyle: SbisButtonIconStyle? = null,
    private val base: SbisButtonStyle = SbisButtonStyle.DEFAULT
) : SbisButtonStyle("custom", { 0 }, { 0 }) {

    // Secondary constructor: border and text colors are left null, and the base is DEFAULT.
    constructor(
        backgroundColor: ColorStateList?,
        buttonTitleStyle: SbisButtonTitleStyle?,
        buttonIconStyle: SbisButtonIconStyle?
    ) : this(backgroundColor, null, null, buttonTitleStyle, buttonIconStyle)

    /** Цвета фона (прозрачный, если не заданы). */
    val backgroundColors: ColorStateList
        get() = backgroundColor ?: ColorStateList.valueOf(Color.TRANSPARENT)

    /** Копия стиля с цветами фона [backgroundColor]. */
    fun copy(backgroundColor: ColorStateList? = this.backgroundColor): SbisButtonCustomStyle =
        SbisButtonCustomStyle(backgroundColor, borderColor, textColor, titleStyle, iconStyle, base)

    // The constructor lambdas return 0, but all four getters are overridden, so those lambdas are
    // never used for colors.
    override fun getBackgroundColor(context: Context): ColorStateList = backgroundColor ?: base.getBackgroundColor(context)
    // Without borderColor, the border follows this style's own background, which means
    // backgroundColor or the base background.
    override fun getBorderColor(context: Context): ColorStateList = borderColor ?: getBackgroundColor(context)
    // Precedence for the title is titleStyle color, then textColor, then the base title colors.
    override fun getTitleColor(context: Context): ColorStateList =
        titleStyle?.color ?: textColor ?: base.getTitleColor(context)
    // For the icon the order is iconStyle color, then textColor, then the title style's color, and
    // only then the base icon colors.
    override fun getIconColor(context: Context): ColorStateList =
        iconStyle?.color ?: textColor ?: titleStyle?.color ?: base.getIconColor(context)
}

/**
 * The brand color is resolved from the given Context at call time rather than stored.
 */
private fun brand(context: Context) = OtherColor.BRAND.getValue(context)

/**
 * This is a getter, so every read returns the same companion DEFAULT instance.
 */
val defaultButtonStyle: SbisButtonResourceStyle get() = SbisButtonStyle.DEFAULT
/**
 * Primary and brand share the same colors, but they are separate instances, so they are not equal.
 */
val primaryButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle("primary", ::brand) { Color.WHITE }
val brandButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle("brand", ::brand) { Color.WHITE }
val secondaryButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle("secondary", { Color.rgb(0xE3, 0xEC, 0xF9) }, ::brand)
val successButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle("success", { Color.rgb(0x43, 0xA0, 0x47) }) { Color.WHITE }
val warningButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle("warning", { Color.rgb(0xFB, 0x8C, 0x00) }) { Color.WHITE }
val dangerButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle("danger", { Color.rgb(0xE5, 0x39, 0x35) }) { Color.WHITE }
val infoButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle("info", { Color.rgb(0x75, 0x75, 0x75) }) { Color.WHITE }
val unaccentedButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle("unaccented", { Color.rgb(0xEE, 0xEE, 0xEE) }) { Color.rgb(0x61, 0x61, 0x61) }
val paleButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle("pale", { Color.rgb(0xF5, 0xF5, 0xF5) }) { Color.rgb(0x42, 0x42, 0x42) }
/**
 * A transparent background stays transparent when pressed, because colorStates keeps alpha-0
 * colors as they are, and it stays transparent when disabled.
 */
val labelButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle("label", { Color.TRANSPARENT }, ::brand)
val linkButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle("link", { Color.TRANSPARENT }) { TextColor.LINK.getValue(it) }

/** Основной стиль кнопки (для вызова функцией). */
@JvmName("primaryStyle")
fun getPrimaryButtonStyle(): SbisButtonStyle = primaryButtonStyle

/** Стиль кнопки опасного действия (для вызова функцией). */
@JvmName("dangerStyle")
fun getDangerButtonStyle(): SbisButtonStyle = dangerButtonStyle
