package ru.gardetra.sbis.design.buttons.base.ralrotra

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.zen.RalroTraModel

/**
 * Контроллер дзен-темы для одного вида кнопок: по стилю кнопки и модели темы собирает стиль
 * кнопки в цветах темы.
 */
abstract class RalroTraAbstractButtonController {

    /**
     * Добавки к прозрачности цвета при нажатии: для обычной кнопки [regular], для второстепенной
     * [minor].
     */
    data class OnClickAdditionAlphaValuePair(val regular: Float, val minor: Float)

    /** Добавки к прозрачности при нажатии по стилям. */
    abstract fun getAlphaMap(): Map<SbisButtonStyle, OnClickAdditionAlphaValuePair>

    /** Стили, которые перекрашиваются в цвета темы. */
    abstract fun getSupportedThemeStyles(): List<SbisButtonStyle>

    /** Стиль из цветов по стилю (null — стиль не перекрашивается). */
    abstract fun createZenStyle(
        alphaAdditionalValue: Float?,
        textColor: Int?,
        backgroundColor: Int?,
        borderColor: Int?,
        disableColor: Int
    ): SbisButtonStyle?

    abstract fun getTextColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor>

    abstract fun getBackgroundColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor>

    abstract fun getBorderColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor>

    /** Стиль кнопки со стилем [style] в цветах темы [zenModel]; null — стиль не перекрашивается. */
    fun getZenStyle(context: Context, zenModel: RalroTraModel, style: SbisButtonStyle): SbisButtonStyle? {
        if (style !in getSupportedThemeStyles()) return null
        return createZenStyle(
            getAlphaMap()[style]?.regular,
            getTextColorMap(zenModel)[style]?.getColor(context),
            getBackgroundColorMap(zenModel)[style]?.getColor(context),
            getBorderColorMap(zenModel)[style]?.getColor(context),
            ColorUtils.setAlphaComponent(zenModel.contentColor, DISABLED_ALPHA)
        )
    }

    private companion object {
        const val DISABLED_ALPHA = 0x66
    }
}

/** Цвет [color] с прозрачностью, увеличенной на [alpha] (доля от 0 до 1, итог в пределах 0..1). */
@ColorInt
fun plusAlpha(@ColorInt color: Int, alpha: Float): Int {
    val value = (Color.alpha(color) / 255f + alpha).coerceIn(0f, 1f)
    return ColorUtils.setAlphaComponent(color, (value * 255).roundToInt())
}
