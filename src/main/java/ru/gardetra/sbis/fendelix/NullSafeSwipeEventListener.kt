/*
 * Adapts a handler of non-null swipe events to the function type that accepts nullable events.
 */
package ru.gardetra.sbis.fendelix

import ru.gardetra.sbis.fendelix.api.SwipeEvent

private class NullSafeSwipeEventListener(private val listener: (SwipeEvent) -> Unit) : ((SwipeEvent?) -> Unit) {

    override fun invoke(event: SwipeEvent?) {
        // A null event is dropped, so the wrapped listener only ever sees non-null events.
        event?.let(listener)
    }
}
