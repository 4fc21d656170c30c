/*
 * Feeds DiffUtil with old and new ListItem lists that may contain nulls; identity is decided by
 * itemTypeId and contents by each item's own areContentsTheSame.
 */
package list.diff

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem

internal class ListItemDiffCallback(
    private val oldItems: List<ListItem?>,
    private val newItems: List<ListItem?>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Items are the same when the old one is non-null with an itemTypeId equal to the new one's,
     * or when the two are equal, which covers both being null.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition]?.let { it.itemTypeId == newItems[newItemPosition]?.itemTypeId } == true
                || oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        // The old item's verdict wins; the new item is asked only when the old one is null, and
        // when both are null equality gives true.
        oldItem?.areContentsTheSame(newItem)?.let { return@areContentsTheSame it }
        newItem?.areContentsTheSame(oldItem)?.let { return@areContentsTheSame it }
        return oldItem == newItem
    }
}
