package ru.gardetra.sbis.fendelix.swipeablevm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.fendelix.api.SwipeEvent

/**
 * Вью-модель свайпаемого элемента: [state] задаёт разметке нужное состояние свайпа,
 * в [event] приходят события свайпа от разметки.
 */
open class SwipeableVm {

    /** Состояние свайпа, которое должна принять разметка. */
    val state = ObservableField<SwipeEvent>()

    /** Последнее событие свайпа от разметки. */
    val event = MutableLiveData<SwipeEvent>()
}
