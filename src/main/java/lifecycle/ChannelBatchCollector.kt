package lifecycle

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.produceIn

class ChannelBatchCollector<T>(
    private val flow: Flow<T>,
    private val collector: FlowCollector<List<T>>,
) {

    suspend fun collect() = coroutineScope {
        // buffer lets the upstream keep producing while the collector is busy, so batches can
        // grow.
        val channel = flow.buffer().produceIn(this)

        // Waits for one element, then drains whatever is already buffered and emits it as one batch
        while (true) {
            val elements = arrayListOf<T>()

            elements.add(channel.receiveCatching().getOrNull() ?: break)
            // tryReceive never suspends, so the batch ends at the first empty read.
            elements.addAll(generateSequence { channel.tryReceive().getOrNull() })

            collector.emit(elements)
        }
    }
}
