/*
 * Returns a suspend block that posts the event to the supplied EventBus instance.
 */
package app.databinding.base

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.event_bus.EventBus

fun postEventTo(eventBus: EventBus, event: Any?): suspend CoroutineScope.() -> Unit = {
    eventBus.post(event)
}
