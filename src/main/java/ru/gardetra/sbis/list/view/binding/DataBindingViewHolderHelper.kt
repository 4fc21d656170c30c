package ru.gardetra.sbis.list.view.binding

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.list.BR
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Делегат для связывания ViewHolder'ов с данными.
 * Вместе с [DataBindingViewHolder] использует переменную `viewModel` разметки, по которой к вьюхолдеру биндятся данные, e.g.:
 *
 *  `layout_my_item.xml`
 *    &lt;data&gt;
 *      &lt;variable name="viewModel" type="com.example.models.LayoutBindingModel"/&gt;
 *    &lt;/data&gt;
 *    ...
 *  &lt;/layout&gt;
 *
 * @param viewFactory фабрика для создания View вьюхолдеров
 * @param callback    колбэк для отслеживания изменений у вьюхолдера
 *
 */
class DataBindingViewHolderHelper<DATA : Any> @JvmOverloads constructor(
    val viewFactory: ViewFactory,
    private val callback: ViewHolderCallback = DoNothing()
) : ViewHolderHelper<DATA, DataBindingViewHolder> {

    /**
     * @param layoutId id используемой разметки
     * @param callback колбэк для отслеживания изменений у вьюхолдера
     *
     * @constructor Создает фабрику с разметкой [LayoutIdViewFactory]
     */
    @JvmOverloads
    constructor(@LayoutRes layoutId: Int, callback: ViewHolderCallback = DoNothing()) :
        this(LayoutIdViewFactory(layoutId), callback)

    override val viewHolderType: Any
        get() = viewFactory.type

    override fun bindToViewHolder(data: DATA, viewHolder: DataBindingViewHolder) {
        val viewModel = BR.viewModel
        // When the holder already holds a MergeableItem that areTheSame as the new data, the data
        // is merged into it without rebinding. The callback then gets the old item, not data.
        when (val currentData = viewHolder.getVariable(viewModel)) {
            is MergeableItem<*> -> {
                // Unchecked cast: areTheSame and mergeFrom receive DATA whatever the item's real
                // type argument is.
                @Suppress("UNCHECKED_CAST")
                val item = currentData as MergeableItem<Any>
                if (item.areTheSame(data)) {
                    item.mergeFrom(data)
                    callback.afterBindToViewHolder(item, viewHolder)
                } else {
                    viewHolder.setVariable(viewModel, data) { callback.afterBindToViewHolder(data, viewHolder) }
                }
            }
            else -> viewHolder.setVariable(BR.viewModel, data) { callback.afterBindToViewHolder(data, viewHolder) }
        }
    }

    /**
     * The callback sees the new view and holder before the holder is returned to the list.
     */
    override fun createViewHolder(parentView: ViewGroup): DataBindingViewHolder {
        val itemView = viewFactory.createView(parentView)
        val itemViewHolder = DataBindingViewHolder(itemView)
        callback.afterCreateViewHolder(parentView, itemView, itemViewHolder)
        return itemViewHolder
    }

}
