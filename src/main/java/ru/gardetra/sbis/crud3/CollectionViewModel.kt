package ru.gardetra.sbis.crud3

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import ru.gardetra.sbis.crud3.view.datachange.DataChange

/**
 * ViewModel уровня коллекции: отдаёт изменения списка исходных элементов.
 *
 * @param FILTER модель фильтра
 * @param SOURCE_ITEM модель элемента коллекции
 */
interface CollectionViewModel<FILTER, SOURCE_ITEM> {

    /** Изменения коллекции. */
    val dataChange: Observable<DataChange<SOURCE_ITEM>>

    /** Текущее содержимое коллекции. */
    val collectionData: List<SOURCE_ITEM>

    /** Событие прокрутки списка в начало. */
    val scrollScrollToZeroPosition: LiveData<Int>

    /** Перезапросить коллекцию с фильтром [filter]. */
    fun reset(filter: FILTER)

    /** Перечитать коллекцию с текущим фильтром. */
    fun refresh()
}
