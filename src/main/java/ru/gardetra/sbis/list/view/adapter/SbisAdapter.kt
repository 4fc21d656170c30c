package ru.gardetra.sbis.list.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.section.SectionsHolder

/**
 * Адаптер списка секций: элементы секций идут подряд, обновление применяется по разнице со старыми данными.
 */
class SbisAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Текущие данные. */
    var data: DataInfo = SectionsHolder(emptyList())
        private set

    /** Помощники по типу вьюхолдера; индекс в списке - viewType адаптера. */
    private val helpers = ArrayList<ViewHolderHelper<*, *>>()
    private val helperTypes = ArrayList<Any>()

    /** Заменяет данные и сообщает списку только об отличиях от прежних. */
    fun setData(newData: DataInfo) {
        val old = data
        data = newData
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.itemsTotal
            override fun getNewListSize() = newData.itemsTotal
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                old.getItem(oldPosition).areTheSame(newData.getItem(newPosition))
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                old.getItem(oldPosition).hasTheSameContent(newData.getItem(newPosition))
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = data.itemsTotal

    override fun getItemViewType(position: Int): Int {
        val helper = data.getItem(position).viewHolderHelper
        val index = helperTypes.indexOf(helper.viewHolderType)
        if (index >= 0) return index
        helpers += helper
        helperTypes += helper.viewHolderType
        return helpers.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        helpers[viewType].createViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data.getItem(position) as Item<Any>
        (item.viewHolderHelper as ViewHolderHelper<Any, RecyclerView.ViewHolder>).bindToViewHolder(item.data, holder)
        val options = item.options
        holder.itemView.run {
            setOnClickListener(options.onClick?.let { click -> { _: android.view.View -> click() } })
            setOnLongClickListener(options.onLongClick?.let { click -> { _: android.view.View -> click(); true } })
            if (options.backgroundColor != 0) setBackgroundColor(options.backgroundColor)
            if (!options.hasPressedState && options.onClick == null) isClickable = false
        }
    }
}
