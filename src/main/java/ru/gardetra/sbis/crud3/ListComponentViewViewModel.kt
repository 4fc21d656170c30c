package ru.gardetra.sbis.crud3

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.domain.ResetWithSection
import ru.gardetra.sbis.crud3.view.viewmodel.ScrollEvent
import ru.gardetra.sbis.list.view.item.Item

/**
 * ViewModel компонента списка с секциями: прокрутка и смена маппера с секциями.
 */
interface ListComponentViewViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> : ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> {

    /** Прокрутить список к позиции. */
    val scrollToPositionEvent: LiveData<Int>

    /** Прокрутка списка пользователем. */
    val onScrollEvent: LiveData<ScrollEvent>

    /** Список прокручен на [dx], [dy]. */
    fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int)

    /** Прокрутить к [position]. */
    fun scrollToPosition(position: Int)

    /** Сменить фильтр и (или) маппер с секциями. */
    fun reset(reset: ResetWithSection<FILTER, SOURCE_ITEM, Item<out Any, out RecyclerView.ViewHolder>>)
}
