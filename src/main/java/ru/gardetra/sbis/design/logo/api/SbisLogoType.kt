package ru.gardetra.sbis.design.logo.api

import android.content.Context
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.theme.res.createString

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
    ) : SbisLogoType() {

        override val iconImage: SbisDrawable?
            get() = logo.takeIf { it != SbisDrawable.NotSpecified }

        override fun getLogoTitle(context: Context): SbisLogoTitle =
            SbisLogoTitle.SingleName(createString("${brandName.getCharSequence(context)} ${appName.getCharSequence(context)}".trim()))
    }

    /** Картинка иконки этого вида; null — иконка не меняется. */
    open val iconImage: SbisDrawable?
        get() = null

    /** Заголовок этого вида; null — заголовок не меняется. */
    open fun getLogoTitle(context: Context): SbisLogoTitle? = when (this) {
        Empty, Icon -> SbisLogoTitle.EmptyName()
        else -> null
    }
}
