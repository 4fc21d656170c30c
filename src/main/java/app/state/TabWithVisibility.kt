package app.state

import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

/**
 * Вкладка с информацией о её видимости.
 *
 * @property tab     модель вкладки
 * @property isVisible вкладка показана/скрыта
 */
data class TabWithVisibility(
        val tab: SbisTabsViewItem,
        val isVisible: Boolean
)
