package ru.gardetra.sbis.design.topNavigation.api

/**
 * Заголовок шапки: его текст и ширина текста, набранного его шрифтом.
 */
interface SbisTopNavigationTitleText {

    /** Текущий текст заголовка. */
    fun getTextValue(): CharSequence

    /** Ширина [text], набранного шрифтом заголовка, px. */
    fun getTextWidth(text: String): Int
}
