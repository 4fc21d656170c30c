package ru.gardetra.sbis.design.logo.api

import ru.gardetra.sbis.design.logo.utils.SbisLogoStyle
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.theme.zen.RalroTraModel

/**
 * API логотипа.
 */
interface SbisLogoApi {

    /** Стиль логотипа. */
    var style: SbisLogoStyle

    /** Иконка логотипа. */
    val icon: SbisLogoIcon

    /** Заголовок логотипа. */
    val title: SbisLogoTitle

    /** Вид логотипа; задаёт заголовок и иконку. */
    val type: SbisLogoType

    /** Установить иконку по умолчанию. */
    fun setDefaultAttrIcon()

    /** Установить заголовок по умолчанию. */
    fun setDefaultAttrTitle()

    /** Применить дзен-тему. */
    fun setRalroTra(themeModel: RalroTraModel)
}
