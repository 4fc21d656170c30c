/*
 * Collects a tab's content through a ContentBuilder and an optional id, then builds an item whose
 * content is copied into a new LinkedList in call order.
 */
package ru.gardetra.sbis.design.tabs.util

import java.util.LinkedList
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

/**
 * Билдер одной вкладки.
 */
@SbisTabsViewDsl
class TabBuilder {

    private val contentBuilder = ContentBuilder()
    private var id: String? = null

    /** Заполнить содержимое вкладки. */
    fun content(block: ContentBuilder.() -> Unit) {
        contentBuilder.apply(block)
    }

    /** Задать идентификатор вкладки. */
    fun setId(id: String) {
        // A later call replaces the earlier id.
        this.id = id
    }

    internal fun build() = SbisTabsViewItem(
        content = LinkedList(contentBuilder.build()),
        id = id
    )
}
