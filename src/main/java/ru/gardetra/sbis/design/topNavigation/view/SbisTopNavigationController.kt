package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

/**
 * Контроллер шапки [sbisTopNavigationView]: вкладки и заголовок выбранной вкладки.
 */
class SbisTopNavigationController(val sbisTopNavigationView: SbisTopNavigationView) {

    /** Вкладки шапки. */
    var tabs: List<SbisTabsViewItem> = emptyList()
        private set

    /** Выбранная вкладка. */
    var selectedTab: SbisTabsViewItem? = null
        private set

    /** Выбрана вкладка [item]: её заголовок становится заголовком шапки. */
    fun onTabSelected(item: SbisTabsViewItem?) {
        selectedTab = item ?: return
        setTabTitle(tabs.ifEmpty { listOf(item) }, tabs.indexOf(item).coerceAtLeast(0))
    }

    /** Вкладки сменились на [tabItems], выбрана вкладка с номером [selectedIndex]. */
    fun setTabTitle(tabItems: List<SbisTabsViewItem>, selectedIndex: Int) {
        tabs = tabItems
        selectedTab = tabItems.getOrNull(selectedIndex)
        val title = selectedTab?.content?.filterIsInstance<SbisTabViewItemContent.Text>()?.firstOrNull()?.text
        sbisTopNavigationView.collapsedTitleView.text = title?.getCharSequence(sbisTopNavigationView.currContext)
    }

    /** Сторона квадратного изображения в заголовке, px. */
    fun getImageWidthAndHeight(): Int =
        (IMAGE_SIZE_DP * sbisTopNavigationView.resources.displayMetrics.density).toInt()

    private companion object {
        const val IMAGE_SIZE_DP = 40
    }
}
