package toolbar.children

import kotlinx.coroutines.flow.filterNotNull
import ru.gardetra.sbis.design.toolbar.util.ToolbarTabsControllerImpl
import ru.gardetra.sbis.toolbox_decl.toolbar.TabsView

/**
 * Функция для подписки на выбор вкладки тулбара.
 *
 * @param controller контроллер вкладок тулбара.
 */
internal suspend fun TabsView.collectTabSelection(controller: ToolbarTabsControllerImpl) {
    // Null selections are dropped. This suspends until the flow completes or the caller is
    // cancelled.
    tabSelectionFlow
        .filterNotNull()
        .collect { controller.onTabSelected(it) }
}
