package ru.gardetra.sbis.toolbox_decl.navigation

import kotlinx.coroutines.flow.Flow

/**
 * Источник заголовков пунктов навигации, которые меняются во время работы.
 */
interface NavigationItemTitleProvider {

    /** Изменения заголовка пункта [navxId]. */
    fun getNavigationItemTitleChangesFlow(navxId: NavxIdDecl): Flow<NavigationItemTitleData>
}
