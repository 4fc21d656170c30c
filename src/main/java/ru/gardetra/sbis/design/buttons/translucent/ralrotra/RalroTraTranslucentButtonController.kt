/*
 * Supplies theme colours for translucent buttons: content in the theme's content colour and a
 * background of that same colour at alpha 0x33. The supported styles and alpha shifts come from
 * factory singletons. createZenStyle shifts the pressed background's alpha opposite to the pressed
 * content's shift, and uses disableColor for both in the disabled state.
 */
package ru.gardetra.sbis.design.buttons.translucent.ralrotra

import android.content.res.ColorStateList
import androidx.core.graphics.ColorUtils
import app.brirenix.TranslucentButtonAlphaFactory
import app.brirenix.TranslucentButtonStyleListFactory
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.ralrotra.RalroTraAbstractButtonController
import ru.gardetra.sbis.design.buttons.base.ralrotra.plusAlpha
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.zen.RalroTraModel

/**
 * Контроллер для просвечивающих кнопок. Для RalroTra: иконка в цвете темы на его бледном фоне.
 */
internal class RalroTraTranslucentButtonController : RalroTraAbstractButtonController() {

    /**
     * The alpha shifts per style come from a shared factory instance.
     */
    override fun getAlphaMap(): Map<SbisButtonStyle, OnClickAdditionAlphaValuePair> = TranslucentButtonAlphaFactory.instance()

    /**
     * This list is also the key set for the text and background maps below.
     */
    override fun getSupportedThemeStyles(): List<SbisButtonStyle> = TranslucentButtonStyleListFactory.instance()

    override fun createZenStyle(
        alphaAdditionalValue: Float?,
        textColor: Int?,
        backgroundColor: Int?,
        borderColor: Int?,
        disableColor: Int
    ): SbisButtonStyle? {
        // Nothing is produced without both a text colour and a background colour.
        if (textColor == null || backgroundColor == null) return null
        val background = ColorStateList(
            COLOR_STATES,
            intArrayOf(plusAlpha(backgroundColor, -(alphaAdditionalValue ?: 0f)), disableColor, backgroundColor)
        )
        // Unlike the filled round button, disabled content takes disableColor here too.
        val content = ColorStateList(COLOR_STATES, intArrayOf(plusAlpha(textColor, alphaAdditionalValue ?: 0f), disableColor, textColor))
        return SbisButtonCustomStyle(
            backgroundColor = background,
            borderColor = background,
            textColor = content,
            iconStyle = SbisButtonIconStyle(content),
            titleStyle = SbisButtonTitleStyle.create(content)
        )
    }

    override fun getTextColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor> =
        getSupportedThemeStyles().associateWith { SbisColor(zenModel.contentColor) }

    override fun getBackgroundColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor> =
        getSupportedThemeStyles().associateWith { SbisColor(ColorUtils.setAlphaComponent(zenModel.contentColor, BACKGROUND_ALPHA)) }

    /**
     * No style gets a border colour from the theme.
     */
    override fun getBorderColorMap(zenModel: RalroTraModel): Map<SbisButtonStyle, SbisColor> = emptyMap()

    private companion object {
        const val BACKGROUND_ALPHA = 0x33
    }
}
