package ru.gardetra.sbis.design.tabs.util

import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Билдер содержимого вкладки: элементы идут в порядке вызовов.
 */
@SbisTabsViewDsl
class ContentBuilder {

    private val items = mutableListOf<SbisTabViewItemContent>()

    /** Добавить текст. */
    fun text(text: PlatformSbisString) {
        items += SbisTabViewItemContent.Text(text)
    }

    internal fun build(): List<SbisTabViewItemContent> = items.toList()
}
