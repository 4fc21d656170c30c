package app.list.callbacks

import ru.gardetra.sbis.list.view.adapter.SbisAdapter

/**
 * Колбек, заменяет данные адаптера и уведомляет об изменении элемента
 *
 * @param adapter адаптер
 * @param items список данных
 * @param position позиция обновляемого элемента
 */
class ItemChangedUpdate(
    private val adapter: SbisAdapter,
    private val items: MutableList<Any>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Data is replaced before notifying, so the rebind at position reads the new item.
        adapter.dataStorage.replaceItems(items)
        adapter.notifyItemChanged(position)
    }
}
