/*
 * Wraps a ComponentViewModel of sectioned list items and delegates everything to it, adding scroll
 * handling for the view. Scroll deltas and scroll-to-position requests are posted to one-shot
 * SingleLiveEvent sources exposed as read-only LiveData. Resets that carry a section mapper are
 * converted into plain Reset values, with the mapper wrapped in SectionMapperWrapper, and passed
 * on to the delegate.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.SectionMapperWrapper
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.crud3.domain.ResetWithSection
import ru.gardetra.sbis.crud3.view.SingleLiveEvent
import ru.gardetra.sbis.list.view.item.Item

/**
 * ViewModel хранитель [ComponentView].
 *
 * @param innerVm внутренняя ViewModel, которой делегируются вызовы
 *
 * @param FILTER входная модель фильтра
 * @param SOURCE_ITEM входная модель элемента списка
 */
@AnyThread
class ListComponentViewViewModelImpl<FILTER, SOURCE_ITEM> constructor(
    innerVm: ComponentViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM>
) : ViewModel(),
    ComponentViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM> by innerVm,
    ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM> {

    /**
     * Posted with postValue, so requests can come from any thread and are delivered on the main
     * thread.
     */
    private val scrollToPositionSource: SingleLiveEvent<Int> = SingleLiveEvent()

    private val scrollEventSource: SingleLiveEvent<ScrollEvent> = SingleLiveEvent()

    override val scrollToPositionEvent: LiveData<Int> = scrollToPositionSource

    override val onScrollEvent: LiveData<ScrollEvent> = scrollEventSource

    /**
     * Only the deltas are forwarded; the RecyclerView argument is not used.
     */
    override fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollEventSource.postValue(ScrollEvent(dx, dy))
    }

    override fun scrollToPosition(position: Int) {
        scrollToPositionSource.postValue(position)
    }

    /**
     * Each section-aware variant maps to its Reset counterpart. A plain filter reset needs no
     * wrapping.
     */
    override fun reset(reset: ResetWithSection<FILTER, SOURCE_ITEM, Item<out Any, out RecyclerView.ViewHolder>>) {
        val mappedReset = when (reset) {

            is ResetWithSection.MapperWithSection -> {
                Reset.Mapper(SectionMapperWrapper(reset.mapper))
            }

            is ResetWithSection.FilterAndMapperWithSection -> {
                Reset.FilterAndMapper(reset.filter, SectionMapperWrapper(reset.mapper))
            }

            is ResetWithSection.Filter -> {
                Reset.Filter(reset.filter)
            }
        }

        // This resolves to the delegated reset(Reset) overload, not to this method.
        reset(mappedReset)
    }
}
