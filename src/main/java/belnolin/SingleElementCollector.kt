/*
 * Stores the one value a flow emits into a shared reference and rejects any further emission.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package belnolin

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class SingleElementCollector(
        @JvmField val sink: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The sink must hold NULL before collection starts.
        if (sink.element !== NULL) throw IllegalArgumentException("Flow has more than one element")
        sink.element = value
    }
}
