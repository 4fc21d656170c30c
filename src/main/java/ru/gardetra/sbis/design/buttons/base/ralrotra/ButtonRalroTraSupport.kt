package ru.gardetra.sbis.design.buttons.base.ralrotra

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.zen.RalroTraModel

/**
 * Кнопка, которая перекрашивает содержимое в цвет темы [RalroTraModel].
 */
interface ButtonRalroTraSupport {

    /** Перекрасить содержимое в цвет темы [themeModel]. */
    fun setRalroTra(themeModel: RalroTraModel)

    /** Перекрасить содержимое в цвет темы [themeModel], начиная от стиля [startedStyle]. */
    fun setRalroTraForced(themeModel: RalroTraModel, startedStyle: SbisButtonStyle)
}
