package ru.gardetra.sbis.design.tabs.api

/**
 * Обработчик нажатия на вкладку [SbisTabsViewItem].
 */
fun interface SbisTabViewClickListener {
    fun invoke(item: SbisTabsViewItem)
}

/**
 * Обработчик изменения набора видимых вкладок.
 */
fun interface OnTabsChangedListener {
    fun onTabsChanged(tabs: List<SbisTabsViewItem>)
}
