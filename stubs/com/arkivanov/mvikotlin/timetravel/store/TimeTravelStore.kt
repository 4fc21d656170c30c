// Stand-in for mvikotlin-timetravel's TimeTravelStore (library not served): a store whose events are recorded.
package com.arkivanov.mvikotlin.timetravel.store

import com.arkivanov.mvikotlin.core.store.StoreEventType
import com.arkivanov.mvikotlin.timetravel.TimeTravelEvent
import java.util.concurrent.atomic.AtomicLong

/** Стор, события которого записываются для отладки. */
interface TimeTravelStore<in Intent : Any, out State : Any, out Label : Any> {

    /** Записанные события стора. */
    val events: List<TimeTravelEvent>
}

/** Стор с записью событий [onEvent]; [b] создаёт исполнителя для отладочного прогона события. */
class TimeTravelStoreImpl(
    val name: String,
    initialState: Any,
    val b: () -> Any
) : TimeTravelStore<Any, Any, Any> {

    @Volatile
    var state: Any = initialState
        private set

    /** Исполнитель текущего отладочного прогона. */
    var debuggingExecutor: Any? = null

    private val recorded = java.util.Collections.synchronizedList(ArrayList<TimeTravelEvent>())

    override val events: List<TimeTravelEvent> get() = synchronized(recorded) { recorded.toList() }

    /** Записать событие [type] со значением [value] при состоянии [state]. */
    fun onEvent(type: StoreEventType, value: Any, state: Any) {
        if (type == StoreEventType.STATE) this.state = value
        recorded += TimeTravelEvent(ids.incrementAndGet(), name, type, value, state)
    }

    private companion object {
        val ids = AtomicLong()
    }
}
