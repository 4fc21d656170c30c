package ru.gardetra.sbis.design.tabs.util

import java.util.LinkedList
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

/**
 * Билдер списка табов.
 */
@SbisTabsViewDsl
public class TabsBuilder {

    /**
     * Tabs are built in the order tab was called.
     */
    private val tabBuilders: MutableList<TabBuilder> = mutableListOf()

    /**
     * PublishedApi lets public inline functions call this internal build.
     */
    @PublishedApi
    internal fun build(): LinkedList<SbisTabsViewItem> = LinkedList(tabBuilders.map(TabBuilder::build))

    /**
     * Функция билдер для создания списка содержимого таб контролллера.
     * @param[block] - блок для заполнения таба с использованием [SbisTabsViewItem].
     */
    public fun tab(block: TabBuilder.() -> Unit) {
        // The block runs at once. Items are created from the stored builders on each build call.
        tabBuilders += TabBuilder().apply(block)
    }
}
