/*
 * Shows menu items in a RecyclerView as padded title rows. setItems swaps the whole list and
 * redraws every row, and a tap runs the item's own onClick first, then the adapter's onItemClick.
 */
package ru.gardetra.sbis.design.design_menu.viewholders

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Список пунктов меню [SbisMenuItem]; нажатие на пункт вызывает его действие и [onItemClick].
 */
class MenuAdapter(
    private val onItemClick: (SbisMenuItem) -> Unit = {}
) : RecyclerView.Adapter<MenuAdapter.ItemHolder>() {

    private var items: List<SbisMenuItem> = emptyList()

    /** Показать пункты [items]. */
    fun setItems(items: List<SbisMenuItem>) {
        this.items = items
        // There is no diffing, so every row is rebound; without this the list would keep showing
        // the old items.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(TextView(parent.context).apply {
            val padding = Offset.M.getDimenPx(parent.context)
            setPadding(padding, padding, padding, padding)
        })

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // The listener is set again on each bind because holders are reused, so a recycled row
        // never fires the previous item's action.
        holder.title.setOnClickListener {
            item.onClick?.invoke()
            onItemClick(item)
        }
    }

    /** Строка пункта меню. */
    class ItemHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
