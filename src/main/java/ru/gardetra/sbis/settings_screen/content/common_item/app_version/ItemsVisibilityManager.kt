package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Показывает и скрывает элементы режима отладки все вместе.
 *
 * @property items элементы режима отладки
 */
class ItemsVisibilityManager(private val items: List<Item>) {

    /** Показаны ли элементы. */
    var isVisible: Boolean = true
        private set

    /** Показывает скрытые элементы и скрывает показанные. */
    fun switchVisibility() = setVisible(!isVisible)

    /** Показывает элементы при [visible], иначе скрывает. */
    fun setVisible(visible: Boolean) {
        isVisible = visible
        items.forEach { if (visible) it.show() else it.hide() }
    }
}
