/*
 * Returns a suspend block that collects EventBus.publicFlow and forwards instances of clazz to the
 * listener. Delivery is only while the collecting scope stays active.
 */
package app.databinding.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import ru.gardetra.sbis.event_bus.EventBus

fun subscribe(clazz: Class<*>, listener: (event: Any?) -> Unit): suspend CoroutineScope.() -> Unit = {
    EventBus.publicFlow.filter { clazz.isInstance(it) }
        .collectLatest(instanceFilter(clazz, this, listener))
}
