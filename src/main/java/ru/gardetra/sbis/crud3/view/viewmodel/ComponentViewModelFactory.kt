package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.domain.ItemMapper

/**
 * Класс для создания ViewModel управляющей менеджером CRUD, имеющей в качестве ObservableSource обработанных входных данных.
 * @param FILTER входная модель фильтра
 * @param SOURCE_ITEM входная модель элемента списка
 * @param OUTPUT_ITEM выходная модель элемента списка

 * @property mapper мапер для преобразования входных данных в выходные
 * @property creatorCollectionViewModel генератор ViewModel, которая работает на уровне модели коллекций
 */
@AnyThread
class ComponentViewModelFactory<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(
    private val mapper: Lazy<ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>>,
    private val creatorCollectionViewModel: () -> CollectionViewModel<FILTER, SOURCE_ITEM>
) : ViewModelProvider.Factory {

    /**
     * Each call builds a new ComponentViewModelImpl whatever modelClass is asked for. The Lazy
     * mapper is resolved once and shared by all created instances, while the collection view model
     * is created anew every time.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ComponentViewModelImpl(
        mapper.value,
        creatorCollectionViewModel()
    ) as T
}
