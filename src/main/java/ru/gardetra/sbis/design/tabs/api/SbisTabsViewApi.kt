package ru.gardetra.sbis.design.tabs.api

import java.util.LinkedList
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.RalroTraModel
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * API вкладок.
 */
interface SbisTabsViewApi {

    /** Вкладки. */
    var tabs: LinkedList<SbisTabsViewItem>

    /** Индекс выбранной вкладки; -1 — не выбрана. */
    var selectedTabIndex: Int

    /** Стиль вкладок. */
    var style: SbisTabsStyle

    /** Идентификаторы навигации выбираемых вкладок. */
    val tabSelectionFlow: Flow<NavxIdDecl>

    /** Выделять выбранную вкладку цветом акцента. */
    var isAccent: Boolean

    /** Показывать линию по нижнему краю. */
    var isBottomBorderVisible: Boolean

    fun hideTab(tabId: String)

    fun showTab(tabId: String)

    fun hideTab(navxId: NavxIdDecl)

    fun showTab(navxId: NavxIdDecl)

    fun addOnTabClickListener(listener: SbisTabViewClickListener)

    fun removeOnTabClickListener(listener: SbisTabViewClickListener)

    fun hasOnTabClickListener(listener: SbisTabViewClickListener): Boolean

    @Deprecated("Используй addOnTabClickListener")
    fun setOnTabClickListener(listener: (item: SbisTabsViewItem) -> Unit)

    fun setOnTabsChangedListener(onTabsChangedListener: OnTabsChangedListener?)

    fun setRalroTra(themeModel: RalroTraModel)
}

/**
 * API вкладок для компонентов библиотеки.
 */
interface SbisTabsViewApiInternal {

    /** Положение базовой линии текста вкладок от нижнего края. */
    var tabTextBaseline: SbisDimen

    /** Вкладки в шапке старого вида. */
    var isOldToolbarDesign: Boolean
}
