/*
 * Keeps a private snapshot of items and binds each one to its holder through
 * UniversalViewHolder.bind. Subclasses create the holders, and createBinding inflates a
 * data-binding layout for them. setContent replaces everything and refreshes the whole list.
 * setDiffList computes a DiffUtil diff in which identity is itemTypeId plus view type, and content
 * is equals.
 */
package ru.gardetra.sbis.base_components.adapter.universal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Адаптер списка элементов [UniversalBindingItem]; холдеры создаёт наследник.
 */
abstract class UniversalBindingAdapter<T : UniversalBindingItem, VH : UniversalViewHolder<T>> :
    RecyclerView.Adapter<VH>() {

    private var items: List<T> = emptyList()

    /** Создать биндинг разметки [layoutId] для [parent]. */
    protected fun createBinding(@LayoutRes layoutId: Int, parent: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)

    /** Заменить содержимое целиком. */
    fun setContent(content: List<T>) {
        // The copy keeps later changes to the caller's list from altering the adapter without a
        // notification.
        items = content.toList()
        notifyDataSetChanged()
    }

    /** Заменить содержимое, оповестив только об изменившихся элементах. */
    fun setDiffList(content: List<T>) {
        val old = items
        val new = content.toList()
        // The diff is computed on the calling thread over the old snapshot and the new copy.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            // Both parts must match. For example, two items with itemTypeId "a" but different view
            // types count as a removal plus an insertion, not as a change.
            override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                old[oldPos].itemTypeId == new[newPos].itemTypeId && old[oldPos].getViewType() == new[newPos].getViewType()
            override fun areContentsTheSame(oldPos: Int, newPos: Int) = old[oldPos] == new[newPos]
        })
        // The snapshot is swapped before dispatching, so the binds triggered by the dispatched
        // notifications read the new list.
        items = new
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])
}
