/*
 * Binds an item by writing each key-value pair from its SparseArray into the binding under that
 * variable id, then runs the pending bindings at once. A recycled holder therefore shows the new
 * item right away instead of the previous one until the next frame.
 */
package ru.gardetra.sbis.base_components.adapter.universal

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Холдер универсального списка: кладёт в [binding] переменные элемента.
 */
open class UniversalViewHolder<T : UniversalBindingItem>(
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    /** Привязать [item] к разметке. */
    open fun bind(item: T) {
        val variables = item.createBindingVariables()
        for (i in 0 until variables.size()) {
            binding.setVariable(variables.keyAt(i), variables.valueAt(i))
        }
        binding.executePendingBindings()
    }
}
