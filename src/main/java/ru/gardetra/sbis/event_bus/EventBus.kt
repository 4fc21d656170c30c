package ru.gardetra.sbis.event_bus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app's event bus: an event posted or emitted here reaches every collector of [publicFlow]. */
object EventBus {

    val eventFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    val publicFlow: SharedFlow<Any?> = eventFlow.asSharedFlow()

    /** Posts [event] without suspending; with no collector it is dropped, as a shared flow does. */
    fun post(event: Any?) {
        eventFlow.tryEmit(event)
    }
}
