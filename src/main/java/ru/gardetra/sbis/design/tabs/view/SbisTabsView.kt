/*
 * Shows a horizontally scrolling strip of tabs held in a LinearLayoutWithMarker container, while
 * every API call, the tab list and style data go through the controller attached in the
 * constructor. The view's own work is in measuring. It caps the panel height, then sets bottom
 * margins on the tab views so their text lines up, dropping requestLayout calls meanwhile.
 * itemViews and the controller's tabs are read by the same index, so their order must match. Saved
 * state holds only the selected tab view's index, and child views save nothing of their own.
 */
package ru.gardetra.sbis.design.tabs.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.HorizontalScrollView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import java.util.LinkedList

import kotlin.math.min

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.design.tabs.R
import ru.gardetra.sbis.design.tabs.api.OnTabsChangedListener
import ru.gardetra.sbis.design.tabs.api.SbisTabViewClickListener
import ru.gardetra.sbis.design.tabs.api.SbisTabsStyle
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewApi
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewApiInternal
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.tabs.tabItem.SbisTabView
import ru.gardetra.sbis.design.tabs.util.SbisTabsViewSavedState
import ru.gardetra.sbis.design.tabs.util.isContainsTextContent
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.RalroTraModel
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.extentions.setBottomMargin
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Вкладки.
 * Это обёртка над [SbisTabsViewController] с горизонтальной полосой прокрутки.
 * Класс расширяет [HorizontalScrollView] реализует интерфейс [SbisTabsViewApiInternal].
 *
 * @see SbisTabsViewController - методы и свойства доступные для настройки компонента.
 */
class SbisTabsView : HorizontalScrollView, SbisTabsViewApi, SbisTabsViewApiInternal {

    /**
     * Set once in the constructor, it supplies styleHolder, tabs and the text baseline, and it
     * receives every API call.
     */
    private val controller: SbisTabsViewController

    /** Признак выставления отступов вкладкам в [onMeasure]. */
    private var measuring: Boolean = false

    /**
     * JvmOverloads gives Java callers one constructor per trailing default. The super call gets
     * the context built from defStyleAttr and defStyleRes, and tabsContainer, created from this
     * view's context, uses that same built context.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.sbisTabsView_Theme,
        @StyleRes defStyleRes: Int = R.style.SbisTabsViewDefaultTheme,
        controller: SbisTabsViewController = SbisTabsViewController()
    ) : super(ThemeContextBuilder(context, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr, defStyleRes) {

        // This must come before the styleHolder read below, because styleHolder is fetched through
        // controller. tabsContainer and itemViews are already initialized here, since property
        // initializers run right after the super call.
        this.controller = controller
        // attach receives the same attrs and style resources as the super call.
        this.controller.attach(this, attrs, defStyleAttr, defStyleRes)

        isSaveEnabled = true

        // The container becomes the scroll view's only child.
        addView(tabsContainer)
        isHorizontalFadingEdgeEnabled = true
        // The fade length is read from the style once, at construction, and nothing in this class
        // updates it later.
        setFadingEdgeLength(styleHolder.fadeEdgeWidth)
    }

    /** Контейнер для элементов вкладок. */
    internal val tabsContainer: LinearLayoutWithMarker = LinearLayoutWithMarker(context)

    /** Список отображаемых вкладок. Не тоже самое что [tabs]. */
    internal var itemViews: LinkedList<SbisTabView> = LinkedList<SbisTabView>()

    /**
     * Read from controller on every access, so it follows the controller's current holder.
     */
    private val styleHolder get() = controller.styleHolder

    /**
     * The container and tab views therefore get no restore of their own, and selection comes back
     * only through the saved index.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // восстанавливаем состояние только самой вьюшки, см. [onRestoreInstanceState]
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // сохраняем состояние только самой вьюшки
        dispatchFreezeSelfOnly(container)
    }

    override fun hideTab(tabId: String) {
        controller.hideTab(tabId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The controller is called after super here, and on detach it is likewise called after
        // super.
        controller.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, with maxPanelHeight 48, an EXACTLY spec of 40 gives 40, while any AT_MOST
        // or UNSPECIFIED spec gives 48.
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        val heightSpec = MeasureSpec.makeMeasureSpec(
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
                min(styleHolder.maxPanelHeight, measureHeight)
            else
                styleHolder.maxPanelHeight, MeasureSpec.EXACTLY
        )

        // Children are measured against this exact height before any margin changes below.
        super.onMeasure(widthMeasureSpec, heightSpec)

        // пока выставляем отступы вкладкам, вызовы requestLayout() игнорируются
        measuring = true

        val panelHeight = measuredHeight
        // Example: a panel of 48 with a baseline of 12 px gives a tabHeight of 36.
        val tabHeight = panelHeight - controller.tabTextBaselineInPx

        // Takes the largest baselineOffset among non-main tab views, or 0 when all are main or
        // there are none. tabs[index] needs tabs to hold at least as many items as itemViews.
        val otherTabBaselines = itemViews
            .filterIndexed { index, _ ->
                !tabs[index].isMainItem
            }
            .maxOfOrNull { it.baselineOffset } ?: 0

        // Example: a tabHeight of 36 with a largest baseline of 30 gives 6, and a larger baseline
        // gives 0, never a negative margin.
        val bottomMargin = (tabHeight - otherTabBaselines).coerceAtLeast(0)

        // Non-main tabs with text all share one margin, while every other tab gets its own margin
        // from its own baseline.
        itemViews.forEachIndexed { index, tabView ->
            if (tabs[index].content.isContainsTextContent() && !tabs[index].isMainItem) {
                tabView.setBottomMargin(bottomMargin)
            } else {
                // Главные вкладки и вкладки без текста выравниваются по базовой линии с учётом отступа счётчика.
                val paddingTop = (measuredHeight - controller.tabTextBaselineInPx - tabView.baselineOffset).coerceAtLeast(0)
                // Example: a measured height of 48, a baseline of 12 and a baselineOffset of 20
                // give 16, plus the counter offset the controller returns for this content.
                tabView.setBottomMargin(paddingTop + controller.iconCounterBottomMargin(tabs[index].content))
            }
        }

        // Reset here so that later requestLayout calls go through again.
        measuring = false
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type, including null, goes to super unchanged.
        if (state !is SbisTabsViewSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // The base state is restored first, then the selection, by index, through the controller.
        controller.restoreSelectedState(state.selectedItemIndex)
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = SbisTabsViewSavedState(super.onSaveInstanceState())
        // This is an index within itemViews, not tabs, and it is -1 when no tab view is selected.
        state.selectedItemIndex = itemViews.indexOfFirst { it.isSelected }
        return state
    }

    // Пока в [onMeasure] выставляются отступы ([measuring]), вызовы requestLayout() игнорируются.
    override fun requestLayout() =
        if (measuring) Unit else super.requestLayout()

    override fun showTab(tabId: String) {
        controller.showTab(tabId)
    }

    override fun hideTab(navxId: NavxIdDecl) =
        controller.hideTab(navxId)

    override fun showTab(navxId: NavxIdDecl) =
        controller.showTab(navxId)

    override fun addOnTabClickListener(listener: SbisTabViewClickListener) =
        controller.addOnTabClickListener(listener)

    /**
     * This and the properties below have no backing field here, so each get and set goes to the
     * controller.
     */
    override var selectedTabIndex: Int
        get() = controller.selectedTabIndex
        set(value) {
            controller.selectedTabIndex = value
        }

    override var style: SbisTabsStyle
        get() = controller.style
        set(value) {
            controller.style = value
        }

    /**
     * The flow is the controller's own, so collectors see whatever it emits.
     */
    override val tabSelectionFlow: Flow<NavxIdDecl>
        get() = controller.tabSelectionFlow

    override var tabTextBaseline: SbisDimen
        get() = controller.tabTextBaseline
        set(value) {
            controller.tabTextBaseline = value
        }

    override var tabs: LinkedList<SbisTabsViewItem>
        get() = controller.tabs
        set(value) {
            // onMeasure indexes this list in step with itemViews, so a new list must match the tab
            // views in order.
            controller.tabs = value
        }

    override fun hasOnTabClickListener(listener: SbisTabViewClickListener): Boolean =
        controller.hasOnTabClickListener(listener)

    override var isAccent: Boolean
        get() = controller.isAccent
        set(value) {
            controller.isAccent = value
        }

    override var isBottomBorderVisible: Boolean
        get() = controller.isBottomBorderVisible
        set(value) {
            controller.isBottomBorderVisible = value
        }

    override var isOldToolbarDesign: Boolean
        get() = controller.isOldToolbarDesign
        set(value) {
            controller.isOldToolbarDesign = value
        }

    override fun removeOnTabClickListener(listener: SbisTabViewClickListener) =
        controller.removeOnTabClickListener(listener)

    @Deprecated("\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439 addOnTabClickListener")
    override fun setOnTabClickListener(listener: (item: SbisTabsViewItem) -> Unit) =
        controller.setOnTabClickListener(listener)

    override fun setOnTabsChangedListener(onTabsChangedListener: OnTabsChangedListener?) {
        // A null listener is passed through as is.
        controller.setOnTabsChangedListener(onTabsChangedListener)
    }

    // Паддинги не выставляются.
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {}

    /**
     * Passed straight to the controller, and nothing in this class reacts to it.
     */
    override fun setRalroTra(themeModel: RalroTraModel) =
        controller.setRalroTra(themeModel)
}
