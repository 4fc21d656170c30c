/*
 * Implements Item with a ViewHolderHelper fixed to DataBindingViewHolder. It has an optional
 * comparable and default Options. The secondary constructor builds the helper from a layout
 * resource.
 */
package ru.gardetra.sbis.list.view.binding

import androidx.annotation.LayoutRes
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Элемент списка, данные которого связываются с разметкой через переменную `viewModel`.
 */
class BindingItem<DATA : Any>(
    override val data: DATA,
    override val viewHolderHelper: ViewHolderHelper<DATA, DataBindingViewHolder>,
    override val comparable: ComparableItem<*>? = null,
    override val options: Options = Options()
) : Item<DATA, DataBindingViewHolder> {

    /**
     * Use this when only the layout is known: layoutId goes into a new
     * DataBindingViewHolderHelper, and the other arguments pass through unchanged.
     */
    constructor(
        data: DATA,
        @LayoutRes layoutId: Int,
        comparable: ComparableItem<*>? = null,
        options: Options = Options()
    ) : this(data, DataBindingViewHolderHelper<DATA>(layoutId), comparable, options)
}
