/*
 * Returns a suspend block that emits the event into EventBus.eventFlow.
 */
package app.databinding.base

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.event_bus.EventBus

fun emitEvent(event: Any?): suspend CoroutineScope.() -> Unit = {
    EventBus.eventFlow.emit(event)
}
