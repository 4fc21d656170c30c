package ru.gardetra.sbis.design.topNavigation.api

/**
 * Готовит текст заголовка шапки под доступное место.
 */
interface SbisTopNavigationTitleHandler {

    /**
     * Текст заголовка [titleText] содержимого [content], помещающийся в [availableWidth] x [availableHeight] px
     * и не длиннее [titleMaxLines] строк.
     */
    fun format(
        availableWidth: Int,
        availableHeight: Int,
        titleText: SbisTopNavigationTitleText,
        content: SbisTopNavigationContent,
        titleMaxLines: Int,
    ): CharSequence
}
