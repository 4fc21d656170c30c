package ru.gardetra.sbis.design.tabs.api

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Стиль вкладок: цвета заголовка [textColor] (выбранной вкладки — [titleSelectedTextColor]) и
 * дополнительного текста [subTextColor], размер заголовка [titleTextSize], заглавные буквы
 * [isUpperCaseTitles].
 */
data class SbisTabsStyle(
    val textColor: SbisColor = SbisColor.Attr(R.attr.textColor),
    val subTextColor: SbisColor = SbisColor.Attr(R.attr.unaccentedTextColor),
    val isUpperCaseTitles: Boolean = false,
    val titleTextSize: SbisDimen = SbisDimen.Dp(16),
    val titleSelectedTextColor: SbisColor = SbisColor.Attr(R.attr.brandColor)
)
