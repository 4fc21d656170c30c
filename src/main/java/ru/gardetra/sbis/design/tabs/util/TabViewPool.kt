package ru.gardetra.sbis.design.tabs.util

import android.content.Context
import android.view.View
import java.util.LinkedList
import ru.gardetra.sbis.design.tabs.R
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.tabs.tabItem.SbisTabItemStyleHolder
import ru.gardetra.sbis.design.tabs.tabItem.SbisTabView

/**
 * Вспомогательный класс для управления вью табов [SbisTabView].
 */
internal class TabViewPool(
    internal val context: Context,
    internal var tabStyleHolder: SbisTabItemStyleHolder,
    private val mainTabStyleHolder: SbisTabItemStyleHolder
) {

    /**
     * Флаг показывающий назначен ли главному табу фиксированный id.
     */
    private var mainTabIdUsed = false

    /**
     * Вспомогательная фабрика для создания табов.
     */
    private val viewFactory = { styleHolder: SbisTabItemStyleHolder -> SbisTabView(context, styleHolder) }

    /**
     * Пул переиспользуемых вью для табов.
     */
    private val tabViewPool = LinkedList<SbisTabView>()

    /**
     * Пул переиспользуемых вью для главного таба.
     */
    private val mainTabViewPool = LinkedList<SbisTabView>()

    /**
     * Готовые для использования идентификаторы для назначения табам.
     */
    private var emptyTabIds = mutableSetOf<Int>()

    /**
     * Заполняет набор свободных id для табов.
     */
    fun fullEmptyTabsId() {
        // Seven ids in insertion order, since mutableSetOf keeps order. From the eighth regular
        // tab on, tabs get NO_ID. Also resets the main flag, so the next main tab gets the fixed
        // id again.
        emptyTabIds = mutableSetOf(
            R.id.sbis_tabs_view_tab_1,
            R.id.sbis_tabs_view_tab_2,
            R.id.sbis_tabs_view_tab_3,
            R.id.sbis_tabs_view_tab_4,
            R.id.sbis_tabs_view_tab_5,
            R.id.sbis_tabs_view_tab_6,
            R.id.sbis_tabs_view_tab_7,
        )
        mainTabIdUsed = false
    }

    /**
     * Позволяет взять готовый к использованию [SbisTabView] созданной или переиспользуемой вью таба.
     *
     * @param model – модель элемента итема [SbisTabsViewItem].
     * */
    operator fun get(model: SbisTabsViewItem): SbisTabView {
        val isMain = model.isMainItem
        val styleHolder = when {
            isMain -> mainTabStyleHolder
            else -> tabStyleHolder
        }
        // Main and regular views come from separate pools because each view is created with its
        // own style holder.
        val pool = when {
            isMain -> mainTabViewPool
            else -> tabViewPool
        }
        val view = pool.poll() ?: viewFactory(styleHolder)

        when {
            isMain -> {
                // Фиксированный id получает только первый главный таб после заполнения идентификаторов.
                view.id = if (!mainTabIdUsed) R.id.sbis_tabs_view_main_tab else View.NO_ID
                mainTabIdUsed = true
            }
            else -> {
                // Takes ids in order tab_1 to tab_7. When none are left, NO_ID is assigned and the
                // remove below does nothing.
                view.id = emptyTabIds.firstOrNull() ?: View.NO_ID
                emptyTabIds.remove(view.id)
            }
        }

        view.setData(model)

        return view
    }

    fun recycle(view: SbisTabView, isMain: Boolean) {
        // The id is cleared but not returned to emptyTabIds; only fullEmptyTabsId refills them.
        view.id = View.NO_ID
        when {
            isMain -> {
                // Views beyond 15 per pool are not kept.
                if (mainTabViewPool.size < ITEMS_POOL_MAX_SIZE) {
                    mainTabViewPool.add(view)
                }
            }
            else -> {
                if (tabViewPool.size < ITEMS_POOL_MAX_SIZE) {
                    tabViewPool.add(view)
                }
            }
        }
    }

    internal companion object {

        /**
         * Максимальный размер пула.
         */
        private const val ITEMS_POOL_MAX_SIZE = 15
    }
}
