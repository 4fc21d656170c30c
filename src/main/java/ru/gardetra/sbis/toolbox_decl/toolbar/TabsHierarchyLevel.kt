package ru.gardetra.sbis.toolbox_decl.toolbar

/**
 * Уровень иерархии экрана, на котором показаны вкладки.
 */
enum class TabsHierarchyLevel {
    UNDEFINED,
    TOP_LEVEL_MAIN_ITEM_CHILD,
    DESCENDANT_OF_TOP_LEVEL_MAIN_ITEM_CHILD,
}
