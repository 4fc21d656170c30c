package app.list.callbacks

import ru.gardetra.sbis.list.view.adapter.SbisAdapter

/**
 * Колбек, заменяет данные адаптера и уведомляет об удалении элемента
 *
 * @param adapter адаптер
 * @param items список данных
 * @param position позиция удаляемого элемента
 */
class ItemRemovedUpdate(
    private val adapter: SbisAdapter,
    private val items: MutableList<Any>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // The list must already lack the item when the removal is announced, so storage is
        // replaced first.
        adapter.dataStorage.replaceItems(items)
        adapter.notifyItemRemoved(position)
    }
}
