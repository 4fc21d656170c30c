package ru.gardetra.sbis.design.logo.utils

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.logo.R
import ru.gardetra.sbis.design.theme.zen.RalroTraModel

/**
 * Стиль логотипа: атрибут темы со стилем логотипа и тема по умолчанию.
 */
sealed class SbisLogoStyle(@AttrRes private val styleAttr: Int, @StyleRes private val defaultTheme: Int) {

    /** Логотип на странице. */
    object Page : SbisLogoStyle(R.attr.sbisLogoPageStyle, R.style.SbisLogoPageDefaultTheme)

    /** Логотип в навигации: иконка в круге. */
    object Navigation : SbisLogoStyle(R.attr.sbisLogoNavigationStyle, R.style.SbisLogoNavigationDefaultTheme)

    /** Логотип терминала. */
    object Terminal : SbisLogoStyle(R.attr.sbisLogoTerminalStyle, R.style.SbisLogoTerminalDefaultTheme)

    /** Логотип терминала на тёмном фоне. */
    object TerminalReversed : SbisLogoStyle(R.attr.sbisLogoTerminalReversedStyle, R.style.SbisLogoTerminalReversedDefaultTheme)

    /** Логотип страницы в цвете дзен-темы [themeModel]. */
    data class Zen(val themeModel: RalroTraModel) : SbisLogoStyle(R.attr.sbisLogoPageStyle, R.style.SbisLogoPageDefaultTheme) {

        override fun getStyleData(context: Context): SbisLogoStyleData =
            super.getStyleData(context).let {
                val color = themeModel.contentColor
                it.copy(singleNameColor = color, brandNameColor = color, appNameColor = color, iconColor = color)
            }
    }

    internal open fun getStyleData(context: Context): SbisLogoStyleData =
        SbisLogoStyleData.fromAttr(context, styleAttr, defaultTheme)
}
