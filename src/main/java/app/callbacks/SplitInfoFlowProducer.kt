/*
 * Streams split information for one activity into a coroutine channel: produceSplitInfo registers
 * a forwarding listener on the split controller's embedding backend, then suspends until the
 * channel closes and removes that same listener through DispatchLambda kind 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.callbacks

import android.app.Activity
import androidx.window.embedding.SplitController
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.embedding.SplitInfoConsumer

/**
 * Класс-обертка над `androidx.window.embedding.splitController` для выдачи информации о текущем сплитинге
 * */
public class SplitInfoFlowProducer(
    private val splitController: SplitController,
    private val activity: Activity,
) {

    public suspend fun ProducerScope<Any?>.produceSplitInfo() {
        val listener = ChannelForwardingConsumer(this, 0)
        val backend = splitController.embeddingBackend
        backend.addSplitListenerForActivity(activity, SplitInfoConsumer(0), listener)

        // при закрытии канала слушатель снимается
        awaitClose(DispatchLambda(0, splitController, listener) as () -> Unit)
    }
}
