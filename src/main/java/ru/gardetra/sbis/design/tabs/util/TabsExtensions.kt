package ru.gardetra.sbis.design.tabs.util

import java.util.LinkedList
import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

/**
 * Построить список вкладок через [TabsBuilder].
 */
inline fun tabs(block: TabsBuilder.() -> Unit): LinkedList<SbisTabsViewItem> = TabsBuilder().apply(block).build()

/**
 * Есть ли среди содержимого вкладки текст.
 */
fun List<SbisTabViewItemContent>.isContainsTextContent(): Boolean = any { it is SbisTabViewItemContent.Text }
