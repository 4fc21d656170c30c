// Stand-in for mvikotlin-timetravel's controller (library not served): keeps the attached stores and their events.
package com.arkivanov.mvikotlin.timetravel.controller

import com.arkivanov.mvikotlin.timetravel.TimeTravelState
import com.arkivanov.mvikotlin.timetravel.store.TimeTravelStore

/** Управление записью событий сторов. */
interface TimeTravelController {

    /** Текущая запись. */
    val state: TimeTravelState

    /** Подключить стор [store] под именем [name]. */
    fun attachStore(store: TimeTravelStore<*, *, *>, name: String)

    /** Отладить событие [eventId]. */
    fun debugEvent(eventId: Long)
}

/** Контроллер записи; [d] — подключённые сторы по именам. */
class TimeTravelControllerImpl : TimeTravelController {

    val d: MutableMap<String, TimeTravelStore<*, *, *>> = java.util.concurrent.ConcurrentHashMap()

    /** Событие, выбранное для отладки. */
    @Volatile
    var debuggedEventId: Long? = null
        private set

    override val state: TimeTravelState
        get() = TimeTravelState(d.values.flatMap { it.events }.sortedBy { it.id })

    override fun attachStore(store: TimeTravelStore<*, *, *>, name: String) {
        d[name] = store
    }

    override fun debugEvent(eventId: Long) {
        if (state.events.any { it.id == eventId }) debuggedEventId = eventId
    }
}

/** Общий контроллер записи. */
object TimeTravelControllerHolder {
    val impl = TimeTravelControllerImpl()
}

/** Общий контроллер записи. */
val timeTravelController: TimeTravelController
    get() = TimeTravelControllerHolder.impl
