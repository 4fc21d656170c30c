package ru.gardetra.sbis.list.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Plain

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

    /** Подсвечивать ли при нажатии элемент, допускающий подсветку. */
    var highlightSelection = false

    /** Позиция последнего подсвеченного элемента. */
    var lastHighlightedItemPosition = RecyclerView.NO_POSITION

    /** Нажатия на элементы чаще этого интервала (мс) игнорируются; 0 - без ограничения. */
    var itemClicksThrottleInterval = 0L
    private var lastClickTime = -1L

    /** Список, которому принадлежит адаптер. */
    lateinit var sbisList: SbisList

    /** Плоское хранилище данных: замена элементов без расчёта разницы (о вставках и удалениях сообщает вызывающий). */
    val dataStorage = DataStorage()

    inner class DataStorage {
        /** Заменяет данные элементами [items] (элементы списка [Item]) одной секцией. */
        fun replaceItems(items: List<Any>) {
            data = Plain(items.map { it as Item<*, *> })
        }

        /** Допускает ли подсветку элемент на позиции адаптера [position]. */
        fun isHighlightable(position: Int): Boolean =
            position in 0 until itemCount && itemAt(position).options.highlightable
    }

    /** Служебные элементы до и после данных (индикаторы подгрузки). */
    private val firstItems = ArrayList<Item<*, *>>()
    private val lastItems = ArrayList<Item<*, *>>()

    /** Добавляет служебный элемент в начало ленты. */
    fun addFirst(item: Item<*, *>) {
        firstItems.add(0, item)
        notifyItemInserted(0)
    }

    /** Убирает служебный элемент из начала ленты, если он там есть. */
    fun removeFirst(item: Item<*, *>) {
        val index = firstItems.indexOf(item)
        if (index >= 0) {
            firstItems.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /** Добавляет служебный элемент в конец ленты. */
    fun addLast(item: Item<*, *>) {
        lastItems.add(item)
        notifyItemInserted(itemCount - 1)
    }

    /** Убирает служебный элемент из конца ленты, если он там есть. */
    fun removeLast(item: Item<*, *>) {
        val index = lastItems.indexOf(item)
        if (index >= 0) {
            lastItems.removeAt(index)
            notifyItemRemoved(firstItems.size + data.itemsTotal + index)
        }
    }

    private fun itemAt(position: Int): Item<*, *> {
        val inData = position - firstItems.size
        return when {
            inData < 0 -> firstItems[position]
            inData < data.itemsTotal -> data.getItem(inData)
            else -> lastItems[inData - data.itemsTotal]
        }
    }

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
        }).dispatchUpdatesTo(object : ListUpdateCallback {
            // Позиции данных идут после служебных элементов начала ленты.
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + firstItems.size, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + firstItems.size, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) =
                notifyItemMoved(fromPosition + firstItems.size, toPosition + firstItems.size)
            override fun onChanged(position: Int, count: Int, payload: Any?) =
                notifyItemRangeChanged(position + firstItems.size, count, payload)
        })
    }

    override fun getItemCount(): Int = firstItems.size + data.itemsTotal + lastItems.size

    override fun getItemViewType(position: Int): Int {
        val helper = itemAt(position).viewHolderHelper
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
        val item = itemAt(position) as Item<Any, RecyclerView.ViewHolder>
        item.viewHolderHelper.bindToViewHolder(item.data, holder)
        val options = item.options
        holder.itemView.run {
            setOnClickListener(options.onClick?.let { click -> { _: android.view.View -> onItemClick(holder, item.options, click) } })
            isActivated = highlightSelection && position == lastHighlightedItemPosition
            setOnLongClickListener(options.onLongClick?.let { click -> { _: android.view.View -> click(); true } })
            if (options.backgroundColor != 0) setBackgroundColor(options.backgroundColor)
            if (!options.hasPressedState && options.onClick == null) isClickable = false
        }
    }

    private fun onItemClick(holder: RecyclerView.ViewHolder, options: ru.gardetra.sbis.list.view.item.Options, click: () -> Unit) {
        val now = android.os.SystemClock.elapsedRealtime()
        if (lastClickTime >= 0 && now - lastClickTime < itemClicksThrottleInterval) return
        lastClickTime = now
        click()
        val position = holder.bindingAdapterPosition
        if (highlightSelection && options.highlightable && position != RecyclerView.NO_POSITION) {
            val old = lastHighlightedItemPosition
            lastHighlightedItemPosition = position
            if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
            notifyItemChanged(position)
        }
    }
}
