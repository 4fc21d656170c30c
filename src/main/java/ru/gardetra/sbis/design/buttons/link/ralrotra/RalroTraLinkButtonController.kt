/*
 * Recolours a link button's title and icon with the theme's content colour, layered over a base
 * button style. attach must run before either setter.
 */
package ru.gardetra.sbis.design.buttons.link.ralrotra

import android.content.res.ColorStateList
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.linkButtonStyle
import ru.gardetra.sbis.design.theme.zen.RalroTraModel

/**
 * Перекрашивает заголовок и иконку кнопки-ссылки в цвет темы.
 */
class RalroTraLinkButtonController {

    /**
     * Any setter called before attach throws, because this lateinit property is still
     * uninitialised.
     */
    private lateinit var button: SbisLinkButton

    fun attach(button: SbisLinkButton) {
        this.button = button
    }

    /**
     * Uses the standard link style as the base.
     */
    fun setRalroTra(themeModel: RalroTraModel) = setRalroTraForced(themeModel, linkButtonStyle)

    /**
     * Only the text colour is overridden, with one colour for all states; everything else comes
     * from startedStyle.
     */
    fun setRalroTraForced(themeModel: RalroTraModel, startedStyle: SbisButtonStyle) {
        button.setZenButtonStyle(
            SbisButtonCustomStyle(textColor = ColorStateList.valueOf(themeModel.contentColor), base = startedStyle)
        )
    }
}
