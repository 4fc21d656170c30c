/*
 * Supplies the RalroTra base controller with what a transparent round button needs: a pair of
 * alpha values per style, the list of accepted theme styles, text colors per style taken from a
 * RalroTraModel, and a factory that turns resolved colors into a custom style. In every style the
 * factory builds, background, border and the button's own text color are transparent, so only the
 * icon and title show color. The background and border color maps are empty.
 */
package ru.gardetra.sbis.design.buttons.round.ralrotra

import android.content.res.ColorStateList
import android.graphics.Color
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.infoButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.labelButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.linkButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.warningButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.buttons.base.ralrotra.RalroTraAbstractButtonController
import ru.gardetra.sbis.design.buttons.base.ralrotra.plusAlpha
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.zen.RalroTraModel

/**
 * Контроллер для прозрачного круглого [SbisButton]. Для RalroTra.
 *
 * @property alphaValueMap маппинг [SbisButtonStyle] стилей обычных и minor кнопок
 * на значения прозрачности фона для различных состояний.
 *
 */
internal class RalroTraTransparentRoundButtonController : RalroTraAbstractButtonController() {

    /**
     * Six styles are mapped. Primary, secondary, default and link share the pair (-0.2, 0.2),
     * while label and unaccented get the same magnitudes with the signs swapped. The other
     * supported styles have no entry.
     */
    private val alphaValueMap: Map<SbisButtonStyle, OnClickAdditionAlphaValuePair> = mapOf(

        primaryButtonStyle to OnClickAdditionAlphaValuePair(-0.2f, 0.2f),
        secondaryButtonStyle to OnClickAdditionAlphaValuePair(-0.2f, 0.2f),
        defaultButtonStyle to OnClickAdditionAlphaValuePair(-0.2f, 0.2f),
        linkButtonStyle to OnClickAdditionAlphaValuePair(-0.2f, 0.2f),

        labelButtonStyle to OnClickAdditionAlphaValuePair(0.2f, -0.2f),
        unaccentedButtonStyle to OnClickAdditionAlphaValuePair(0.2f, -0.2f),
    )

    /**
     * Eleven styles are listed, but only six of them also appear in alphaValueMap and
     * getTextColorMap.
     */
    private val supportedStyles: List<SbisButtonResourceStyle> = listOf(
        primaryButtonStyle, successButtonStyle, warningButtonStyle, unaccentedButtonStyle,
        paleButtonStyle, linkButtonStyle, secondaryButtonStyle, dangerButtonStyle, infoButtonStyle,
        defaultButtonStyle, labelButtonStyle
    )

    override fun getAlphaMap(): Map<SbisButtonStyle, OnClickAdditionAlphaValuePair> {
        return alphaValueMap
    }

    override fun getSupportedThemeStyles(): List<SbisButtonResourceStyle> = supportedStyles

    /**
     * Returns null when textColor or alphaAdditionalValue is null. backgroundColor and borderColor
     * are never read, because every fill is transparent.
     */
    override fun createZenStyle(alphaAdditionalValue: Float?,
                               textColor: Int?,
                               backgroundColor: Int?,
                               borderColor: Int?,
                               disableColor: Int): SbisButtonStyle? {
        return if (textColor != null && alphaAdditionalValue != null) {
            // These three colors pair by position with COLOR_STATES. The first is textColor passed
            // through plusAlpha with alphaAdditionalValue, the second is disableColor, and the
            // third is the plain textColor. COLOR_STATES must therefore list three state sets in
            // that order.
            val textColorStates = intArrayOf(
                plusAlpha(textColor, alphaAdditionalValue),
                disableColor,
                textColor,
            )

            // One fully transparent list is reused for both the background and the border.
            val backgroundColorStates = ColorStateList(
                COLOR_STATES, intArrayOf(
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT
                )
            )

            // The button's own textColor is also transparent. Visible color comes only through
            // iconStyle and titleStyle, which both use textColorStates.
            SbisButtonCustomStyle(
                backgroundColor = backgroundColorStates,
                borderColor = backgroundColorStates,
                textColor = ColorStateList(
                    COLOR_STATES, intArrayOf(Color.TRANSPARENT,
                        Color.TRANSPARENT,
                        Color.TRANSPARENT)
                ) ,
                iconStyle = SbisButtonIconStyle(
                    ColorStateList(
                        COLOR_STATES, textColorStates
                    )
                ),
                titleStyle = SbisButtonTitleStyle.create(
                    ColorStateList(
                        COLOR_STATES, textColorStates,
                    )
                )
            )
        } else {
            null
        }
    }

    /**
     * Primary and secondary wrap raw model colors into SbisColor, while the other four take ready
     * SbisColor values from elementsColors. The keys are the same six as in alphaValueMap.
     */
    override fun getTextColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor> {
        return mapOf(
            primaryButtonStyle to SbisColor(zenModel.complimentaryColor),
            secondaryButtonStyle to SbisColor(zenModel.neutralColor),

            defaultButtonStyle to zenModel.elementsColors.defaultColor,
            linkButtonStyle to zenModel.elementsColors.linkColor,

            labelButtonStyle to zenModel.elementsColors.labelColor,
            unaccentedButtonStyle to zenModel.elementsColors.unaccentedColor,
        )
    }

    /**
     * Empty, which agrees with the transparent background that createZenStyle builds.
     */
    override fun getBackgroundColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor> {
        return emptyMap()
    }

    /**
     * Empty, because the border reuses the same transparent list as the background.
     */
    override fun getBorderColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor> {
        return emptyMap()
    }
}
