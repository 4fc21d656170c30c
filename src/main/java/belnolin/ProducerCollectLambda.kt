package belnolin

import app.datastore.internal.ChannelEmitter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into the producer's channel through a [ChannelEmitter].
 */
class ProducerCollectLambda(
        @JvmField val flow: Flow<Any?>
) {
    /**
     * Suspends until flow completes; its exceptions propagate to the producer scope.
     */
    suspend operator fun invoke(scope: ProducerScope<Any?>) =
            flow.collect(ChannelEmitter(scope, 3))
}
