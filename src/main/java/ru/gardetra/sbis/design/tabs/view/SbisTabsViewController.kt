/*
 * Keeps the tab list, the hidden set, the raw selected index and the style, and fills the attached
 * view's container with one SbisTabView per tab whenever tabs or style are assigned. Selecting a
 * tab updates each view's selected state and the marker. The navigation id is emitted only while a
 * window scope exists. The tabs and style setters skip building until attach has run, and the
 * setters for baseline and bottom border need attach first.
 */
package ru.gardetra.sbis.design.tabs.view

import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import app.tabs.TabClickListener
import app.tabs.TabNavxEmitter
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.tabs.api.OnTabsChangedListener
import ru.gardetra.sbis.design.tabs.api.SbisTabViewClickListener
import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsStyle
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.tabs.tabItem.SbisTabItemStyleHolder
import ru.gardetra.sbis.design.tabs.tabItem.SbisTabView
import ru.gardetra.sbis.design.tabs.util.isContainsTextContent
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.RalroTraModel
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Размеры панели вкладок в px: ширина затухания краёв [fadeEdgeWidth] и наибольшая высота
 * [maxPanelHeight].
 */
internal class SbisTabsStyleHolder(val fadeEdgeWidth: Int, val maxPanelHeight: Int)

/**
 * Контроллер вкладок [SbisTabsView]: строит вью вкладок по [tabs], выбирает вкладку по нажатию
 * и отдаёт идентификатор навигации выбранной вкладки в [tabSelectionFlow].
 */
class SbisTabsViewController {

    /** Вкладки, к которым подключён контроллер. */
    lateinit var tabsView: SbisTabsView
        private set

    internal lateinit var styleHolder: SbisTabsStyleHolder
        private set

    /** Действие по нажатию на вкладку (до обработчиков [clickListeners]). */
    @JvmField
    var tabClickAction: (SbisTabsViewItem) -> Unit = {}

    /** Обработчики нажатия на вкладку. */
    @JvmField
    val clickListeners = ArrayList<SbisTabViewClickListener>()

    /** Идентификаторы навигации выбранных вкладок. */
    val navxIdEvents = MutableSharedFlow<NavxIdDecl>(extraBufferCapacity = 1)

    /**
     * The same shared flow, exposed read-only.
     */
    val tabSelectionFlow: Flow<NavxIdDecl> get() = navxIdEvents

    /**
     * Set only between onAttachedToWindow and onDetachedFromWindow; while it is null, selectTab
     * emits nothing.
     */
    private var scope: CoroutineScope? = null
    private var tabsChangedListener: OnTabsChangedListener? = null
    /**
     * Items are compared by data-class equality, so equal items in the list are hidden or shown
     * together.
     */
    private val hiddenTabs = mutableSetOf<SbisTabsViewItem>()

    /**
     * Only assigning a new list runs this setter; changing the LinkedList in place does not
     * rebuild. Hidden entries missing from the new list are dropped.
     */
    var tabs: LinkedList<SbisTabsViewItem> = LinkedList()
        set(value) {
            field = value
            hiddenTabs.retainAll(value.toSet())
            rebuildTabs()
        }

    /**
     * May hold an index outside tabs; the public getter filters that out.
     */
    private var selectedIndex = -1

    /**
     * With 3 tabs, a raw index of 5 reads as -1. Assigning goes through selectTab and so also
     * emits.
     */
    var selectedTabIndex: Int
        get() = selectedIndex.takeIf { it in tabs.indices } ?: -1
        set(value) = selectTab(value)

    /**
     * Any new style rebuilds every tab view.
     */
    var style: SbisTabsStyle = SbisTabsStyle()
        set(value) {
            field = value
            rebuildTabs()
        }

    /**
     * The setter calls requestLayout on tabsView, so it must be assigned only after attach.
     */
    var tabTextBaseline: SbisDimen = SbisDimen.Dp(DEFAULT_BASELINE_DP)
        set(value) {
            field = value
            tabsView.requestLayout()
        }

    /** Базовая линия текста вкладок от нижнего края панели в px. */
    val tabTextBaselineInPx: Int get() = tabTextBaseline.getDimenPx(tabsView.context)

    var isAccent: Boolean = true
        set(value) {
            field = value
            updateMarker()
        }

    /**
     * The setter writes to the container of tabsView, so it must be assigned only after attach.
     */
    var isBottomBorderVisible: Boolean = false
        set(value) {
            field = value
            tabsView.tabsContainer.isBottomBorderVisible = value
        }

    var isOldToolbarDesign: Boolean = false
        set(value) {
            field = value
            // Goes through the style setter, so the tabs are rebuilt with upper-case titles turned
            // on or off.
            style = style.copy(isUpperCaseTitles = value)
        }

    /** Подключить вкладки [view]. */
    fun attach(view: SbisTabsView, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        // attach builds no tab views itself; they are built by the next assignment of tabs or
        // style.
        tabsView = view
        val context = view.context
        // Offset.L is 16dp and InlineHeight.X3L is 48dp, which give 32px and 96px at density 2.
        styleHolder = SbisTabsStyleHolder(
            fadeEdgeWidth = Offset.L.getDimenPx(context),
            maxPanelHeight = InlineHeight.X3L.getDimenPx(context)
        )
        view.isFillViewport = true
    }

    fun onAttachedToWindow() {
        scope = MainScope()
    }

    fun onDetachedFromWindow() {
        scope?.cancel()
        scope = null
    }

    /** Выбрать вкладку [index] и отдать её идентификатор навигации. */
    fun selectTab(index: Int) {
        // The index is not range-checked. An out-of-range index leaves every view unselected and
        // shows no marker.
        selectedIndex = index
        tabsView.itemViews.forEachIndexed { i, view -> view.isSelected = i == index }
        updateMarker()
        // Launched in the window scope, and skipped while detached.
        scope?.launch { TabNavxEmitter(this@SbisTabsViewController, index).emit() }
    }

    /** Восстановить выбранную вкладку [index] без отдачи идентификатора. */
    fun restoreSelectedState(index: Int) {
        // Same as selectTab but with no emission, so restoring state does not send the navigation
        // id again.
        selectedIndex = index
        tabsView.itemViews.forEachIndexed { i, view -> view.isSelected = i == index }
        updateMarker()
    }

    /** Нижний отступ вкладки без текста (только счётчики) в px. */
    fun iconCounterBottomMargin(content: List<SbisTabViewItemContent>): Int =
        if (!content.isContainsTextContent() && content.any { it is SbisTabViewItemContent.Counter }) {
            // Only counters and no text: X3S, 2dp, for example 4px at density 2. Text or empty
            // content gives 0.
            Offset.X3S.getDimenPx(tabsView.context)
        } else 0

    /**
     * All tabs with a matching id are affected, and tabs with a null id never match.
     */
    fun hideTab(tabId: String) = setTabVisible({ it.id == tabId }, false)

    fun showTab(tabId: String) = setTabVisible({ it.id == tabId }, true)

    fun hideTab(navxId: NavxIdDecl) = setTabVisible({ it.navxId == navxId }, false)

    fun showTab(navxId: NavxIdDecl) = setTabVisible({ it.navxId == navxId }, true)

    fun addOnTabClickListener(listener: SbisTabViewClickListener) {
        // The list allows duplicates, so adding a listener twice stores it twice, and each remove
        // takes out one entry.
        clickListeners += listener
    }

    fun removeOnTabClickListener(listener: SbisTabViewClickListener) {
        clickListeners -= listener
    }

    fun hasOnTabClickListener(listener: SbisTabViewClickListener): Boolean = listener in clickListeners

    fun setOnTabClickListener(listener: (item: SbisTabsViewItem) -> Unit) {
        // Replaces the single action and does not touch clickListeners.
        tabClickAction = listener
    }

    fun setOnTabsChangedListener(listener: OnTabsChangedListener?) {
        tabsChangedListener = listener
    }

    fun setRalroTra(themeModel: RalroTraModel) {
        // Gives normal and selected titles the same content color, and the marker uses it too. The
        // style setter rebuilds the tabs.
        style = style.copy(
            textColor = SbisColor.Int(themeModel.contentColor),
            titleSelectedTextColor = SbisColor.Int(themeModel.contentColor)
        )
    }

    private fun setTabVisible(predicate: (SbisTabsViewItem) -> Boolean, visible: Boolean) {
        // map is eager, so every matching tab is processed before any. add or remove returns true
        // only when the set actually changed.
        val changed = tabs.filter(predicate).map { if (visible) hiddenTabs.remove(it) else hiddenTabs.add(it) }.any { it }
        // When nothing changed, no visibility pass runs and the listener is not called.
        if (!changed) return
        // The views are matched to tabs by index; getOrNull skips tabs whose views are not built
        // yet.
        tabs.forEachIndexed { i, item ->
            tabsView.itemViews.getOrNull(i)?.visibility = if (item in hiddenTabs) View.GONE else View.VISIBLE
        }
        updateMarker()
        // The listener gets only the visible tabs, in list order.
        tabsChangedListener?.onTabsChanged(tabs.filterNot(hiddenTabs::contains))
    }

    private fun rebuildTabs() {
        // Before attach there is no container, so building waits for a later assignment.
        if (!::tabsView.isInitialized) return
        val context = tabsView.context
        val container = tabsView.tabsContainer
        container.removeAllViews()
        val views = LinkedList<SbisTabView>()
        tabs.forEachIndexed { index, item ->
            val view = SbisTabView(context, SbisTabItemStyleHolder(context, style, item.isMainItem))
            view.setData(item)
            // Uses the range-checked index, so a stale raw index selects nothing.
            view.isSelected = index == selectedTabIndex
            view.visibility = if (item in hiddenTabs) View.GONE else View.VISIBLE
            // The click listener is given the controller, the view-item pair and the tab's index.
            view.setOnClickListener(TabClickListener(this, Pair(view, item), index))
            // The item's position goes into the container's LayoutParams, so right-positioned tabs
            // can be moved to the right edge.
            container.addView(view, LinearLayoutWithMarker.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { position = item.position })
            views += view
        }
        tabsView.itemViews = views
        // BorderColor.DEFAULT has attr 0, so it always resolves to its fixed default color.
        container.borderColor = BorderColor.DEFAULT.getValue(context)
        updateMarker()
        tabsChangedListener?.onTabsChanged(tabs.filterNot(hiddenTabs::contains))
    }

    private fun updateMarker() {
        if (!::tabsView.isInitialized) return
        val container = tabsView.tabsContainer
        container.markerColor = style.titleSelectedTextColor.getColor(tabsView.context)
        // Index -1 gives null from getOrNull, which removes the marker.
        container.markedView = if (isAccent) tabsView.itemViews.getOrNull(selectedTabIndex) else null
    }

    private companion object {
        const val DEFAULT_BASELINE_DP = 12
    }
}
