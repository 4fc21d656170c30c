package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.list.view.item.Item

/**
 * Класс для создания ViewModel управляющей менеджером CRUD в [ComponentView], имеющей в качестве ObservableSource
 * обработанных входных данных.
 * @param FILTER входная модель фильтра
 * @param SOURCE_ITEM входная модель элемента списка
 *
 * @property creatorComponentViewModel генератор ViewModel тип которой является производным от [ComponentViewModel]
 */
@AnyThread
class ListComponentViewViewModelFactory<FILTER, SOURCE_ITEM>(
    private val creatorComponentViewModel: () -> ComponentViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM>
) : ViewModelProvider.Factory {

    /**
     * Every call wraps a freshly created inner view model in a new ListComponentViewViewModelImpl;
     * modelClass is not consulted, so callers must request a compatible type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ListComponentViewViewModelImpl(
        creatorComponentViewModel()
    ) as T
}
