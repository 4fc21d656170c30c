package ru.gardetra.sbis.toolbox_decl.toolbar

import android.view.View
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Вкладки тулбара: набор вкладок, выбор, счётчики, видимость и заголовки.
 */
interface TabsView {

    /** Выбранная вкладка (null — ни одна). */
    fun getTabSelectionFlow(): Flow<NavxIdDecl?>

    fun getTabsHierarchyLevel(): TabsHierarchyLevel

    /** Основной счётчик вкладки [navxId]; false — такой вкладки нет. */
    fun setPrimaryCounter(navxId: NavxIdDecl, value: Int): Boolean

    /** Дополнительный счётчик вкладки [navxId]; false — такой вкладки нет. */
    fun setSecondaryCounter(navxId: NavxIdDecl, value: Int): Boolean

    fun setSelection(navxId: NavxIdDecl)

    fun setTabs(tabs: List<NavigationTab>, selectedNavxId: NavxIdDecl?)

    /** Показать только вкладки [visibleNavxIds] (null — все). */
    fun updateTabsVisibility(visibleNavxIds: Set<NavxIdDecl>?)

    fun updateTitle(titleData: List<NavigationItemTitleData>)

    fun getView(): View
}
