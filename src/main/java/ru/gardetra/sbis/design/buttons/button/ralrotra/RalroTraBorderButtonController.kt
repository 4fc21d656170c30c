package ru.gardetra.sbis.design.buttons.button.ralrotra

import android.content.res.ColorStateList
import android.graphics.Color
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.ralrotra.RalroTraAbstractButtonController
import ru.gardetra.sbis.design.buttons.base.ralrotra.plusAlpha
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.zen.RalroTraModel

/**
 * Контроллер для кнопки с рамкой толщиной [borderThickness] px. Для RalroTra: прозрачный фон, рамка, текст и
 * иконка в цвете темы.
 */
internal class RalroTraBorderButtonController(val borderThickness: Int) : RalroTraAbstractButtonController() {

    private val supportedStyles: List<SbisButtonStyle> = listOf(primaryButtonStyle, secondaryButtonStyle, defaultButtonStyle)

    private val alphaValueMap: Map<SbisButtonStyle, OnClickAdditionAlphaValuePair> =
        supportedStyles.associateWith { OnClickAdditionAlphaValuePair(-0.2f, -0.2f) }

    override fun getAlphaMap(): Map<SbisButtonStyle, OnClickAdditionAlphaValuePair> = alphaValueMap

    override fun getSupportedThemeStyles(): List<SbisButtonStyle> = supportedStyles

    override fun createZenStyle(
        alphaAdditionalValue: Float?,
        textColor: Int?,
        backgroundColor: Int?,
        borderColor: Int?,
        disableColor: Int
    ): SbisButtonStyle? {
        if (textColor == null || borderColor == null) return null
        // Order of COLOR_STATES: pressed, disabled, normal.
        val background = ColorStateList.valueOf(backgroundColor ?: Color.TRANSPARENT)
        val border = ColorStateList(COLOR_STATES, intArrayOf(plusAlpha(borderColor, alphaAdditionalValue ?: 0f), disableColor, borderColor))
        val content = ColorStateList(COLOR_STATES, intArrayOf(plusAlpha(textColor, alphaAdditionalValue ?: 0f), disableColor, textColor))
        return SbisButtonCustomStyle(
            backgroundColor = background,
            borderColor = border,
            textColor = content,
            iconStyle = SbisButtonIconStyle(content),
            titleStyle = SbisButtonTitleStyle.create(content)
        )
    }

    override fun getTextColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor> =
        supportedStyles.associateWith { SbisColor(zenModel.contentColor) }

    override fun getBackgroundColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor> = emptyMap()

    override fun getBorderColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor> =
        supportedStyles.associateWith { SbisColor(zenModel.contentColor) }
}
