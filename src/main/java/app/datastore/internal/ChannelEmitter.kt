package app.datastore.internal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that sends each value into [scope]'s channel. [kind] is the case of the merged collector the callers
 * name; the tree creates it only with 3 (collecting a flow into a producer).
 */
class ChannelEmitter(private val scope: ProducerScope<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = scope.send(value)
}
