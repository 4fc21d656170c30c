/*
 * Turns the insert, remove, move and change operations reported by DiffUtil into the matching
 * notify calls on ViewModelAdapter. Inserts and removals also ask the adapter to invalidate item
 * decorations from the first affected position, and inserts are forwarded to the adapter's
 * optional listener.
 */
package ru.gardetra.sbis.base_components.adapter.vmadapter

import androidx.recyclerview.widget.ListUpdateCallback

/**
 * Callback перезагрузки данных через DiffUtils
 */
internal class ReloadWithDiffUtilsCallback(
    private val adapter: ViewModelAdapter
) : ListUpdateCallback {

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position, count, payload)
    }

    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position, count)
        // Safe call: nothing is forwarded when no listener is set.
        adapter.listUpdateCallback?.onItemsInsertedOnTop(position, count)
        adapter.partiallyInvalidateItemDecorations(position)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
        // Moves and changes leave the decorations untouched; only removals and inserts refresh
        // them.
        adapter.partiallyInvalidateItemDecorations(position)
    }
}
