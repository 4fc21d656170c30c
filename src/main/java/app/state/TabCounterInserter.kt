package app.state

import java.util.LinkedList
import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

/**
 * Вставка в переданную вкладку [counter].
 *
 * @property counter добавляемый счетчик
 */
class TabCounterInserter(private val counter: SbisTabViewItemContent.Counter) : (SbisTabsViewItem) -> SbisTabsViewItem {
    /**
     * Works on a copy, so tab.content is never changed. Only the first Counter found gets
     * replaced.
     */
    override fun invoke(
            tab: SbisTabsViewItem
    ) = LinkedList(tab.content).apply {
        val currentCounterIndex = tab.content.indexOfFirst { it is SbisTabViewItemContent.Counter }

        if (currentCounterIndex < 0) {
            // Если на вкладке ещё не было счетчика, мы вставляем его после заголовка
            val textContentIndex = tab.content.indexOfLast { it is SbisTabViewItemContent.Text } + 1
            // With no Text item, indexOfLast returns -1, so the counter goes to index 0.
            add(textContentIndex, counter)
        } else {
            // Если счетчик был - заменяем имеющийся
            set(currentCounterIndex, counter)
        }
    }.let { tab.copy(content = it) }
}
