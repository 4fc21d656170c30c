package app.list.callbacks

import ru.gardetra.sbis.list.view.adapter.SbisAdapter

/**
 * Колбек, заменяет данные адаптера и уведомляет об удалении диапазона элементов
 *
 * @param adapter адаптер
 * @param items список данных
 * @param start с какой позиции начинается удаление
 * @param count количество удаляемых элементов
 */
class RangeRemovedUpdate(
    private val adapter: SbisAdapter,
    private val items: MutableList<Any>,
    private val start: Int,
    private val count: Int
) : () -> Unit {
    override fun invoke() {
        // Storage is swapped before notifying; start 5 with count 2 says former rows 5 and 6 are
        // gone.
        adapter.dataStorage.replaceItems(items)
        adapter.notifyItemRangeRemoved(start, count)
    }
}
