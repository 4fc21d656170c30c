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
 * Контроллер для залитой кнопки. Для RalroTra: фон в цвете темы, текст и иконка белые.
 */
internal class RalroTraFilledButtonController : RalroTraAbstractButtonController() {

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
        if (textColor == null || backgroundColor == null) return null
        // Order of COLOR_STATES: pressed, disabled, normal.
        val background = ColorStateList(
            COLOR_STATES,
            intArrayOf(plusAlpha(backgroundColor, alphaAdditionalValue ?: 0f), disableColor, backgroundColor)
        )
        val content = ColorStateList(COLOR_STATES, intArrayOf(textColor, textColor, textColor))
        return SbisButtonCustomStyle(
            backgroundColor = background,
            borderColor = background,
            textColor = content,
            iconStyle = SbisButtonIconStyle(content),
            titleStyle = SbisButtonTitleStyle.create(content)
        )
    }

    override fun getTextColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor> =
        supportedStyles.associateWith { SbisColor(Color.WHITE) }

    override fun getBackgroundColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor> = mapOf(
        primaryButtonStyle to SbisColor(zenModel.complimentaryColor),
        secondaryButtonStyle to SbisColor(zenModel.neutralColor),
        defaultButtonStyle to zenModel.elementsColors.defaultColor
    )

    override fun getBorderColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor> = emptyMap()
}
