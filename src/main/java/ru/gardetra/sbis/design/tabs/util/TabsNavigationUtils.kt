package ru.gardetra.sbis.design.tabs.util

import android.view.View
import android.view.ViewParent
import ru.gardetra.sbis.design.tabs.R
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.toolbox_decl.toolbar.TabsHierarchyLevel

/**
 * Возвращает уровень иерархии экранов, на котором находится вью.
 * Если уровень не был получен, поиск уровня выполняется вверх по иерархии вью до первого родителя с заданным уровнем.
 * Если уровень так и не был найден, возвращается значение по умолчанию.
 *
 * @see TabsHierarchyLevel
 */
public fun SbisTabsView.getHierarchyLevel(): TabsHierarchyLevel = (getTag(R.id.sbis_tabs_view_tag_is_on_nested_level_screen) as TabsHierarchyLevel?)
    ?: run {
        // Walks up to the first View ancestor tagged with a level. Parents that are not Views are
        // passed over, and the walk stops at the root.
        var parent: ViewParent? = this.parent
        while (parent != null && !(parent is View && (parent.getTag(R.id.sbis_tabs_view_tag_is_on_nested_level_screen) as TabsHierarchyLevel?) != null)) {
            parent = parent.parent
        }
        val view = parent as? View
        // Null when the root is reached without a tag, which leads to UNDEFINED.
        view?.getTag(R.id.sbis_tabs_view_tag_is_on_nested_level_screen) as TabsHierarchyLevel?
    }
    ?: TabsHierarchyLevel.UNDEFINED
