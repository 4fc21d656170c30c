/*
 * Returns a suspend block that posts the event to the global EventBus.
 */
package app.databinding.base

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.event_bus.EventBus

fun postEvent(event: Any?): suspend CoroutineScope.() -> Unit = {
    EventBus.post(event)
}
