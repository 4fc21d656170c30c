/*
 * Holds the data binding of one list item and serves as its LifecycleOwner. onBind sets the
 * lifecycle to STARTED and onRecycled sets it back to CREATED, so LiveData observed through the
 * binding is active only while the item is bound.
 */
package ru.gardetra.sbis.base_components.adapter.vmadapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * Вьюхолдер для контентов из ViewModelAdapter
 */
class ViewHolder(
    view: View
) : RecyclerView.ViewHolder(view), LifecycleOwner {

    /**
     * The non-null assertion throws if the view was not inflated from a data-binding layout.
     */
    val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
    val lifecycleCompat: LifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleCompat

    fun onBind(bindingId: Int, viewModel: Any) {
        // Set before the zero check, so an item with no binding variable still counts as started.
        lifecycleCompat.currentState = Lifecycle.State.STARTED
        // нулевой идентификатор - переменная для привязки не задана
        if (bindingId == 0) {
            return
        }
        binding.setVariable(bindingId, viewModel)
        // Applies the new values right away, so a reused view does not briefly show the previous
        // item's data.
        binding.executePendingBindings()
        binding.lifecycleOwner = this
    }

    fun onRecycled() {
        lifecycleCompat.currentState = Lifecycle.State.CREATED
    }

}
