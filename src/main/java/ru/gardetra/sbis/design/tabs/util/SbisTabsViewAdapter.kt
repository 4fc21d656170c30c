/*
 * Adapts a SbisTabsView to the TabsView contract: it turns NavigationTab lists into view items,
 * passes selection and hierarchy queries through to the view, and rewrites the tab list when
 * counters, titles or visibility change. Each change reads the current tabs from the view, builds
 * a new list and writes it back with setTabs, so the view holds the tab state. Counter flows are
 * created lazily for each navxId and cached in a map, which lets setTabs reattach them to rebuilt
 * items. A visibility update can hand the main role to the first visible tab, and rightNavxId
 * remembers a displaced right-side tab so it can be put back later.
 */
package ru.gardetra.sbis.design.tabs.util

import app.state.CounterFlows
import app.state.TabCounterInserter
import app.state.TabWithVisibility
import kotlinx.coroutines.flow.Flow
import java.util.LinkedList
import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.toolbox_decl.toolbar.NavigationTab
import ru.gardetra.sbis.toolbox_decl.toolbar.TabsHierarchyLevel
import ru.gardetra.sbis.toolbox_decl.toolbar.TabsView

/**
 * Реализация интерфейса [TabsView] на базе [SbisTabsView].
 * Отвечает за внедрение счетчиков и их контроль.
 *
 * @param view - SbisTabsView
 */
internal class SbisTabsViewAdapter(private val view: SbisTabsView) : TabsView {

    /**
     * Counter flows keyed by tab id. An entry is stored only if its tab was present on the first
     * request, and it outlives later setTabs calls.
     */
    private val counters: MutableMap<NavxIdDecl, CounterFlows> = mutableMapOf()

    /**
     * Id of a tab that sat on the right when a visibility update made it main. When it later loses
     * the main role it is set back to RIGHT, and this field is cleared.
     */
    private var rightNavxId: NavxIdDecl? = null

    /**
     * Добавляет к элементу в таб контроллере, счётчики.
     * Счётчики добавляются, если их ещё нет и таб с таким NavxId присутствует.
     *
     * @param navxId идентификатор таба.
     *
     * @return [CounterFlows] - содержит два потока для управления счетчиками, или null, если таба нет.
     */
    private fun getOrCreateCounters(navxId: NavxIdDecl): CounterFlows? =
        counters[navxId] ?: run {
            val flows = CounterFlows()
            val counter = SbisTabViewItemContent.Counter(
                primaryFlow = flows.primaryCount,
                secondaryFlow = flows.secondaryCount
            )
            val counterInserter = TabCounterInserter(counter)

            // If no tab matches, nothing is inserted or cached and null is returned, so a later
            // call tries again.
            val isTabWithNavxIdPresent = view.getTabs()?.any { it.navxId == navxId } == true
            if (isTabWithNavxIdPresent) {
                val updatedTabs = view.getTabs().map { tab ->
                    if (tab.navxId == navxId) {
                        counterInserter(tab)
                    } else {
                        tab
                    }
                }
                view.setTabs(LinkedList(updatedTabs))
            } else {
                return null
            }

            // The flows are cached only after insertion, so repeated counter updates reuse them
            // instead of inserting a second counter.
            counters[navxId] = flows

            return flows
        }

    override fun getTabSelectionFlow(): Flow<NavxIdDecl?> = view.getTabSelectionFlow()

    override fun getTabsHierarchyLevel(): TabsHierarchyLevel = view.getHierarchyLevel()

    override fun setPrimaryCounter(navxId: NavxIdDecl, value: Int): Boolean {
        val flows = getOrCreateCounters(navxId) ?: return false

        // The tryEmit result is returned as is, so false means either that the tab is missing or
        // that the emission was rejected.
        return flows.primaryCount.tryEmit(value)
    }

    override fun setSecondaryCounter(navxId: NavxIdDecl, value: Int): Boolean {
        val flows = getOrCreateCounters(navxId) ?: return false

        return flows.secondaryCount.tryEmit(value)
    }

    override fun setSelection(navxId: NavxIdDecl) {
        // If no tab has this id, indexOfFirst yields -1, and that value goes straight to the view.
        val tabIndex = view.getTabs().indexOfFirst { it.navxId == navxId }
        view.setSelectedTabIndex(tabIndex)
    }

    override fun setTabs(tabs: List<NavigationTab>, selectedNavxId: NavxIdDecl?) {
        val viewItems = tabs.mapIndexed { i, tab ->
            SbisTabsViewItem(
                content = LinkedList<SbisTabViewItemContent>().apply {
                    add(SbisTabViewItemContent.Text(PlatformSbisString.Value(tab.title)))
                    // Reattaches cached counter flows so counters set before a rebuild keep
                    // showing. Tabs with no navxId or no cached flows get only text.
                    tab.navxId?.let { counters[it] }?.let { flows ->
                        add(
                            SbisTabViewItemContent.Counter(
                                primaryFlow = flows.primaryCount,
                                secondaryFlow = flows.secondaryCount
                            )
                        )
                    }
                },
                isMainItem = i == 0,
                position = when {
                    // Example: with exactly two tabs, the item at index 1 is placed RIGHT. With
                    // one or three tabs every item is LEFT, and index 0 is always the main item.
                    tabs.size == 2 && i == tabs.lastIndex -> HorizontalPosition.RIGHT
                    else -> HorizontalPosition.LEFT
                },
                navxId = tab.navxId
            )
        }
        view.setTabs(LinkedList(viewItems))
        // Indices of the input list match viewItems because mapIndexed keeps order. A null
        // selectedNavxId matches the first tab whose navxId is null, or gives -1.
        view.setSelectedTabIndex(tabs.indexOfFirst { it.navxId == selectedNavxId })
    }

    /**
     * Обновление таб контроллера в соответствие с его видимостью.
     * Если первый видимый таб не главный, он становится главным и таб контроллер перестраивается.
     *
     * @param visibleNavxIds – NavxId табов, которые должны быть видны. Пустое множество означает, что показаны все табы.
     */
    override fun updateTabsVisibility(visibleNavxIds: Set<NavxIdDecl>?) {
        // Null means no change. An empty set makes every tab visible.
        visibleNavxIds ?: return
        val tabsWithVisibility = view.getTabs().map { tab ->
            TabWithVisibility(
                tab,
                visibleNavxIds.isEmpty() || tab.navxId in visibleNavxIds
            )
        }

        val isTabsViewNeedToRebuild = view.getTabs()?.any { it.isMain } == true
        if (isTabsViewNeedToRebuild) {
            val firstVisibleTabIndex =
                tabsWithVisibility.indexOfFirst { it.isVisible }
            // If no tab is visible the index is -1, getOrNull returns null, and no rebuild
            // happens.
            val firstVisibleTab = view.getTabs().getOrNull(firstVisibleTabIndex)

            // Example: tabs [A main, B right] with visible {B}. B becomes main at LEFT and
            // rightNavxId becomes B, while A loses main but keeps its position. Later, visible
            // {A}: A becomes main, and B goes back to RIGHT and clears rightNavxId.
            if (firstVisibleTab?.isMain == false) {
                val updatedTabs = view.getTabs().mapIndexed { i, tab ->
                    when (i) {
                        firstVisibleTabIndex -> {
                            if (tab.position == HorizontalPosition.RIGHT) {
                                rightNavxId = tab.navxId
                            }
                            tab.copy(
                                isMainItem = true,
                                position = HorizontalPosition.LEFT
                            )
                        }
                        else -> {
                            if (tab.isMain) {
                                var position = tab.position
                                if (tab.navxId?.takeIf { it == rightNavxId } != null) {
                                    position = HorizontalPosition.RIGHT
                                    rightNavxId = null
                                }
                                tab.copy(isMainItem = false, position = position)
                            } else {
                                tab
                            }
                        }
                    }
                }
                view.setTabs(LinkedList(updatedTabs))
            }
        }

        // Show and hide run after any rebuild. Tabs without a navxId are left untouched.
        tabsWithVisibility.forEach { (tab, isVisible) ->
            tab.navxId?.let { id ->
                if (isVisible) view.showTab(id) else view.hideTab(id)
            }
        }
    }

    override fun updateTitle(titleData: List<NavigationItemTitleData>) {
        // Entries without a navxId are dropped. For duplicate ids, associateBy keeps the last
        // entry.
        val dataMap = titleData
            .filter { it.navxId != null }
            .associateBy { it.navxId }
        val isTabsViewNeedToRebuild =
            view.getTabs()?.any { it.navxId in dataMap.keys } == true

        if (isTabsViewNeedToRebuild) {
            val updatedTabs = view.getTabs().map { tab ->
                val tabNavxId = tab.navxId
                val tabData = dataMap[tabNavxId]
                val tabTitle = tabData?.title
                // A null title leaves the tab unchanged. Otherwise every Text item is replaced,
                // and counters and other content stay in their order.
                if (tabData != null && tabTitle != null) {
                    val updatedContent = tab.content.map { content ->
                        when (content) {
                            is SbisTabViewItemContent.Text -> {
                                SbisTabViewItemContent.Text(PlatformSbisString.Value(tabTitle))
                            }
                            else -> content
                        }
                    }
                    tab.copy(content = LinkedList(updatedContent))
                } else {
                    tab
                }
            }.also {
                view.setTabs(LinkedList(it))
            }
        }
    }

    override fun getView(): SbisTabsView = view
}
