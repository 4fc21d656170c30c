package ru.gardetra.sbis.toolbox_decl.toolbar

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Рассширеный дата-класс вкладки навигационной панели
 *
 * @param navxId идентификатор по маршрутной системе
 * @param title заголовок вкладки
 * @param isDescendantOfTopLevelMainItemChild признак, что является дочерней вкладкой дочерних пунктов "Главной" вкладки
 */
data class NavigationTab (
    val navxId: NavxIdDecl?,
    val parentId: String,
    val title: String,
    val isDescendantOfTopLevelMainItemChild: Boolean
) {

    /**
     * @return true - текущая вкладка соответстует переданному уровню иерархии
     */
    fun matchesHierarchyLevel(hierarchyLevel: TabsHierarchyLevel): Boolean {
        // UNDEFINED imposes no level restriction, so every tab matches it.
        if (hierarchyLevel == TabsHierarchyLevel.UNDEFINED) {
            return true
        }

        // Otherwise the flag selects exactly one level: true matches only
        // DESCENDANT_OF_TOP_LEVEL_MAIN_ITEM_CHILD, false only TOP_LEVEL_MAIN_ITEM_CHILD.
        return (isDescendantOfTopLevelMainItemChild &&
            hierarchyLevel == TabsHierarchyLevel.DESCENDANT_OF_TOP_LEVEL_MAIN_ITEM_CHILD) ||
            (!isDescendantOfTopLevelMainItemChild &&
                hierarchyLevel == TabsHierarchyLevel.TOP_LEVEL_MAIN_ITEM_CHILD)
    }

}
