package ru.gardetra.sbis.design.navigation.view.view

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Основа делегатов навигационных вью: хранит выделенный пункт и его родителя; наследник показывает
 * пункты и применяет к своей вью выделение.
 */
internal abstract class AbstractNavViewDelegate {

    /** Выделенный пункт навигации; null - ничего не выделено. */
    var selectedItem: NavigationItem? = null

    /** Родитель выделенного пункта; null - пункт верхнего уровня или ничего не выделено. */
    var selectedItemParent: NavigationItem? = null

    /** Показать пункт [item]. */
    abstract fun onShowItem(item: NavigationItem)

    /** Применить к вью выделение [selectedItem] и [selectedItemParent]. */
    abstract fun applySelection()
}
