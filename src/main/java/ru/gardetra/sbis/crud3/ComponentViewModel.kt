package ru.gardetra.sbis.crud3

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.crud3.view.datachange.DataChange

/**
 * ViewModel коллекции, отдающая изменения уже преобразованных элементов.
 *
 * @param OUTPUT_ITEM выходная модель элемента
 * @param FILTER модель фильтра
 * @param SOURCE_ITEM модель элемента коллекции
 */
interface ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> : CollectionViewModel<FILTER, SOURCE_ITEM> {

    /** Нажатие на элемент. */
    val onItemClick: LiveData<SOURCE_ITEM>

    /** Изменения преобразованного списка. */
    val dataChangeMapped: Observable<DataChange<OUTPUT_ITEM>>

    /** Сменить фильтр и (или) маппер. */
    fun reset(filter: FILTER?, mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>?)

    /** Сменить фильтр и (или) маппер. */
    fun reset(reset: Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>)
}
