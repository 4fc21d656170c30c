package ru.gardetra.sbis.design.logo.api

import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable

/** Вид логотипа: что показывается и в каком порядке. */
sealed class SbisLogoType {
    /** Пустой логотип. */
    object Empty : SbisLogoType()
    /** Только иконка. */
    object Icon : SbisLogoType()
    /** Иконка, затем название. */
    object IconText : SbisLogoType()
    /** Название, затем иконка. */
    object TextIcon : SbisLogoType()
    /** Название бренда и приложения с иконкой [logo] в положении [iconPosition]. */
    data class TextIconAppName(
        val appName: SbisString,
        val brandName: SbisString,
        val iconPosition: HorizontalPosition = HorizontalPosition.LEFT,
        val logo: SbisDrawable = SbisDrawable.NotSpecified
    ) : SbisLogoType()
}
