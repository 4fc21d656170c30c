package ru.gardetra.sbis.toolbox_decl.navigation

/**
 * Данные для заголовка раздела Навигации
 */
data class NavigationItemTitleData(
    val title: String?,
    val navxId: NavxIdDecl?,
)
