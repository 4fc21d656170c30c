package ru.gardetra.sbis.base_components.adapter.vmadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BR

/**
 * Адаптер, который показывает вью модели в разметках data binding: для каждого класса вью модели
 * задается ячейка ([CellInfo]) - разметка, переменная привязки и сравнение элементов.
 *
 * @property mode как применяются новые элементы в [reload]
 */
open class ViewModelAdapter(val mode: Mode = Mode.DIFF_UTILS) : RecyclerView.Adapter<ViewHolder>() {

    /** Способ обновления списка. */
    enum class Mode {
        /** Разница старого и нового списка по [ItemChecker.ForDiffUtils]. */
        DIFF_UTILS,
        /** Новые данные того же элемента вливаются в старую вью модель по [ItemChecker.ForViewModelMerge]. */
        VIEW_MODEL_MERGE
    }

    /** Слушатель вставки элементов. */
    interface ListUpdateCallback {
        fun onItemsInsertedOnTop(position: Int, count: Int)
    }

    /** Ячейки по классу вью модели. */
    val cellMap = HashMap<Class<*>, CellInfo>()

    var listUpdateCallback: ListUpdateCallback? = null

    private var items: List<Any> = emptyList()
    private val layouts = ArrayList<Int>()
    private var recyclerView: RecyclerView? = null

    /** Регистрирует ячейку для вью моделей класса [T]. */
    inline fun <reified T : Any> cell(
        @LayoutRes layoutId: Int,
        bindingId: Int = BR.viewModel,
        noinline areItemsTheSame: (T, T) -> Boolean = { left, right -> left == right },
        noinline areContentsTheSame: (T, T) -> Boolean = { left, right -> left == right }
    ) = cell(T::class.java, layoutId, bindingId, areItemsTheSame, areContentsTheSame)

    @PublishedApi
    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> cell(
        type: Class<T>,
        layoutId: Int,
        bindingId: Int,
        areItemsTheSame: (T, T) -> Boolean,
        areContentsTheSame: (T, T) -> Boolean
    ) {
        cellMap[type] = CellInfo(
            layoutId,
            bindingId,
            ViewModelCellItemChecker({ l, r -> areItemsTheSame(l as T, r as T) }, { l, r -> areContentsTheSame(l as T, r as T) })
        )
    }

    /** Ячейка вью модели; класс без ячейки - ошибка. */
    fun getCellInfo(item: Any): CellInfo =
        cellMap[item.javaClass] ?: throw IllegalStateException("No cell for ${item.javaClass}")

    fun getItemSettings(item: Any): CellInfo = getCellInfo(item)

    fun getViewModelType(position: Int): Class<*> = items[position].javaClass

    /** Заменяет элементы списка согласно [mode]. */
    fun reload(newItems: List<Any>) {
        val old = items
        when (mode) {
            Mode.DIFF_UTILS -> {
                items = ArrayList(newItems)
                DiffUtil.calculateDiff(
                    DiffCallBack(
                        old,
                        items,
                        { left, right -> getCellInfo(left).itemChecker.areItemsTheSame(left, right) },
                        CellContentsComparator(this)
                    )
                ).dispatchUpdatesTo(ReloadWithDiffUtilsCallback(this))
            }
            Mode.VIEW_MODEL_MERGE -> {
                @Suppress("UNCHECKED_CAST")
                items = newItems.map { item ->
                    val checker = getCellInfo(item).itemChecker as ItemChecker.ForViewModelMerge<Any>
                    old.firstOrNull { it.javaClass == item.javaClass && checker.areItemsTheSame(it, item) }
                        ?.also { checker.merge(it, item) } ?: item
                }
                notifyDataSetChanged()
            }
        }
    }

    /** Пересчитывает декорации элементов после изменения с позиции [position]. */
    fun partiallyInvalidateItemDecorations(position: Int) {
        recyclerView?.takeIf { position < itemCount }?.invalidateItemDecorations()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val layoutId = getCellInfo(items[position]).layoutId
        return layouts.indexOf(layoutId).takeIf { it >= 0 } ?: layouts.run { add(layoutId); size - 1 }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layouts[viewType], parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.onBind(getCellInfo(item).bindingId, item)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.onRecycled()
    }
}
