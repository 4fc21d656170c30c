package app.list.callbacks

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.adapter.SbisAdapter

/**
 * Колбек для подсветки элемента, вызывает исходный колбек и, если подсветка включена и элемент её допускает, подсвечивает элемент в списке
 *
 * @param callback оригинальный колбек нажатия
 * @param holder холдер нажатого элемента
 * @param adapter адаптер
 */
class HighlightSelectedItem(
    private val callback: () -> Unit,
    private val holder: RecyclerView.ViewHolder,
    private val adapter: SbisAdapter
) : () -> Unit {
    override fun invoke() {
        // The original click callback always runs; highlighting is an extra step taken only when
        // both checks pass.
        callback()
        val bindingAdapterPosition = holder.bindingAdapterPosition
        if (adapter.highlightSelection && adapter.dataStorage.isHighlightable(bindingAdapterPosition)) {
            adapter.sbisList.highlightItem(bindingAdapterPosition)
            // Stored only after a highlight actually happens, so it tracks the last highlighted
            // row.
            adapter.lastHighlightedItemPosition = bindingAdapterPosition
        }
    }
}
