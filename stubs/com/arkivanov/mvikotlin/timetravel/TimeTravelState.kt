// Stand-in for mvikotlin-timetravel's TimeTravelState and TimeTravelEvent (library not served): recorded store events.
package com.arkivanov.mvikotlin.timetravel

import com.arkivanov.mvikotlin.core.store.StoreEventType

/** Событие стора, записанное для отладки. */
class TimeTravelEvent(
    val id: Long,
    val storeName: String,
    val type: StoreEventType,
    val value: Any,
    val state: Any
)

/** Записанные события и выбранное из них. */
class TimeTravelState(
    val events: List<TimeTravelEvent> = emptyList(),
    val selectedEventIndex: Int = events.lastIndex
)
