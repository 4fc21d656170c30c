package ru.gardetra.sbis.design.design_menu.quick_action_menu

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.design_menu.QuickActionMenuItem
import ru.gardetra.sbis.design.design_menu.databinding.QuickActionMenuItemBinding
import ru.gardetra.sbis.design.design_menu.viewholders.ViewType

/**
 * Адаптер для QuickActionMenuView
 *
 * @property styleHolder объект для хранения стилевых значений для окна дополнительного действия
 *
 */
internal class QuickActionMenuAdapter(
    private val styleHolder: QuickActionMenuStyleHolder
) : RecyclerView.Adapter<QuickActionMenuItemViewHolder>() {
    private val items = mutableListOf<QuickActionMenuItem>()

    /**
     * Слушатель нажатий для пунктов меню быcтрых действий
     */
    var clickListener: ((QuickActionMenuItem) -> Unit)? = null

    /**
     * Метод применения списка элементов для отображения.
     *
     * @param [items] список пунктов быстрого действия, которые будут отображаться
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: Iterable<QuickActionMenuItem>) {
        // An empty input returns early and leaves the current items and views unchanged.
        if (items.toList().isEmpty()) return
        // The adapter keeps its own copy of the items, so later changes to the passed collection
        // do not reach the list.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The listener is read at bind time, so a new clickListener only reaches rows after they are
     * rebound.
     */
    override fun onBindViewHolder(holder: QuickActionMenuItemViewHolder, position: Int) =
        holder.bind(items[position], clickListener)

    override fun onCreateViewHolder(parent: ViewGroup, @ViewType viewType: Int): QuickActionMenuItemViewHolder {
        val binding = QuickActionMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuickActionMenuItemViewHolder(binding, styleHolder)
    }

    override fun getItemCount() = items.size

    /**
     * Every row uses the same layout, so one constant type is returned for all positions.
     */
    override fun getItemViewType(position: Int): Int = 1
}
