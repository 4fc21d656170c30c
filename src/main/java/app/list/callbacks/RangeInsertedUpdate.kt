package app.list.callbacks

import ru.gardetra.sbis.list.view.adapter.SbisAdapter

/**
 * Колбек, заменяет данные адаптера и уведомляет о вставке диапазона элементов
 *
 * @param adapter адаптер
 * @param items список данных
 * @param start с какой позиции начинается вставка
 * @param count количество вставляемых элементов
 */
class RangeInsertedUpdate(
    private val adapter: SbisAdapter,
    private val items: MutableList<Any>,
    private val start: Int,
    private val count: Int
) : () -> Unit {
    override fun invoke() {
        // The new list goes in first; start 3 with count 2 announces new rows at positions 3 and
        // 4.
        adapter.dataStorage.replaceItems(items)
        adapter.notifyItemRangeInserted(start, count)
    }
}
