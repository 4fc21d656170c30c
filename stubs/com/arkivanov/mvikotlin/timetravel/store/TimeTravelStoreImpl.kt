// Stand-in for mvikotlin-timetravel's TimeTravelStoreImpl (library not served): records a store's events for debugging.
package com.arkivanov.mvikotlin.timetravel.store

import com.arkivanov.mvikotlin.core.store.StoreEventType
import com.arkivanov.mvikotlin.timetravel.TimeTravelEvent
import com.arkivanov.mvikotlin.timetravel.controller.registerRecordingStore
import java.util.concurrent.atomic.AtomicLong

/** Запись событий стора [name] ([onEvent]); [b] создаёт исполнителя для отладочного прогона события. */
class TimeTravelStoreImpl(
    val name: String,
    initialState: Any,
    val b: () -> Any
) {

    @Volatile
    var state: Any = initialState
        private set

    /** Исполнитель текущего отладочного прогона. */
    var debuggingExecutor: Any? = null

    private val recorded = java.util.Collections.synchronizedList(ArrayList<TimeTravelEvent>())

    /** Записанные события. */
    val events: List<TimeTravelEvent> get() = synchronized(recorded) { recorded.toList() }

    init {
        registerRecordingStore(this)
    }

    /** Записать событие [type] со значением [value] при состоянии [state]. */
    fun onEvent(type: StoreEventType, value: Any, state: Any) {
        if (type == StoreEventType.STATE) this.state = value
        recorded += TimeTravelEvent(ids.incrementAndGet(), name, type, value, state)
    }

    private companion object {
        val ids = AtomicLong()
    }
}
