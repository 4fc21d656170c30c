package app.databinding.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Passes events of [clazz] to [listener] while [scope] is still active. */
fun instanceFilter(
    clazz: Class<*>,
    scope: CoroutineScope,
    listener: (event: Any?) -> Unit
): suspend (Any?) -> Unit = { event ->
    if (clazz.isInstance(event)) {
        // Throws if the scope was cancelled, so the listener sees no late events.
        scope.coroutineContext.ensureActive()
        listener(event)
    }
}
