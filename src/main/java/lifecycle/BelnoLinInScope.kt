/*
 * Collects a flow in batches: each batch holds one element plus any elements buffered while the
 * previous batch was being handled.
 */
package lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BelnoLinInScope<T>(private val flow: Flow<T>) {

    suspend fun collectInto(collector: FlowCollector<List<T>>) =
        ChannelBatchCollector(flow, collector).collect()
}
