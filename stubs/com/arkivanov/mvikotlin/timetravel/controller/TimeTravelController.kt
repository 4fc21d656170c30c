// Stand-in for mvikotlin-timetravel's controller API (library not served): the recorded events and the event chosen for debugging.
package com.arkivanov.mvikotlin.timetravel.controller

import com.arkivanov.mvikotlin.timetravel.TimeTravelState
import com.arkivanov.mvikotlin.timetravel.store.TimeTravelStoreImpl

/** Запись событий сторов и выбор события для отладки. */
interface TimeTravelController {

    /** Текущая запись. */
    val state: TimeTravelState

    /** Отладить событие [eventId]. */
    fun debugEvent(eventId: Long)
}

private object RecordingController : TimeTravelController {

    val stores = java.util.concurrent.CopyOnWriteArrayList<TimeTravelStoreImpl>()

    @Volatile
    var debuggedEventId: Long? = null

    override val state: TimeTravelState
        get() = TimeTravelState(stores.flatMap { it.events }.sortedBy { it.id })

    override fun debugEvent(eventId: Long) {
        if (state.events.any { it.id == eventId }) debuggedEventId = eventId
    }
}

internal fun registerRecordingStore(store: TimeTravelStoreImpl) {
    RecordingController.stores += store
}

/** Общий контроллер записи. */
val timeTravelController: TimeTravelController
    get() = RecordingController
