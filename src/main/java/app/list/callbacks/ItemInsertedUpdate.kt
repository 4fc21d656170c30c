package app.list.callbacks

import ru.gardetra.sbis.list.view.adapter.SbisAdapter

/**
 * Колбек, заменяет данные адаптера и уведомляет о вставке элемента
 *
 * @param adapter адаптер
 * @param items список данных
 * @param position позиция вставляемого элемента
 */
class ItemInsertedUpdate(
    private val adapter: SbisAdapter,
    private val items: MutableList<Any>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Storage must hold the new list before the insert is announced, because the adapter then
        // reads that position.
        adapter.dataStorage.replaceItems(items)
        adapter.notifyItemInserted(position)
    }
}
