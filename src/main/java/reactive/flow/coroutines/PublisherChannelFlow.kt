/*
 * Adapts a reactive-streams Publisher into a ChannelFlow that requests elements in batches sized
 * from its capacity and overflow policy. collect drains the subscriber directly in the collector's
 * coroutine, unless this flow's dispatcher differs, in which case elements go through produceImpl
 * and a channel. collectPublisher subscribes, emits each element, requests more after each full
 * batch, and cancels the subscription however collection ends. create rebuilds the flow with fused
 * settings.
 */
package reactive.flow.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.reactive.injectCoroutineContext
import org.reactivestreams.Publisher

/**
 * Channel flow that collects the elements of a [Publisher], requesting them in batches.
 */
private class PublisherChannelFlow<T : Any>(
    private val publisher: Publisher<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    private suspend fun collectPublisher(context: CoroutineContext, collector: FlowCollector<T>) {

        val subscription = PublisherSubscriber<T>(capacity, onBufferOverflow, requestBatchSize())
        publisher.injectCoroutineContext(context).subscribe(subscription)

        try {

            var processed = 0L

            while (true) {

                val element = subscription.takeNextOrNull() ?: break
                // Checked before each emit, so a cancelled collector does not receive an element
                // already taken.
                currentCoroutineContext().ensureActive()
                collector.emit(element)

                ++processed
                // With SUSPEND and capacity 4, every fourth emitted element triggers another
                // request and resets the counter.
                if (processed == requestBatchSize()) {

                    subscription.subscription.request(subscription.requestSize)
                    processed = 0L
                }
            }
        } finally {

            // Runs on completion, error and cancellation alike, releasing the upstream
            // subscription whenever collection stops.
            subscription.subscription.cancel()
        }
    }

    private fun requestBatchSize(): Long {

        // Non-suspending overflow policies drop elements instead of waiting, so demand is
        // unbounded.
        if (onBufferOverflow != BufferOverflow.SUSPEND) {

            return Long.MAX_VALUE
        }

        // An explicit capacity is used as the batch size; a value below 1 fails the check with
        // IllegalStateException.
        val requestSize = when (capacity) {
            Channel.RENDEZVOUS -> 1L
            Channel.UNLIMITED -> Long.MAX_VALUE              // = request(unlimited)
            Channel.BUFFERED -> Channel.CHANNEL_DEFAULT_CAPACITY.toLong() // = BUFFERED
            else -> capacity.toLong().also { check(it >= 1) }
        }

        return requestSize
    }

    override suspend fun collect(collector: FlowCollector<T>) {

        val context = currentCoroutineContext()

        // A change is detected only when this flow carries its own dispatcher and it differs from
        // the collector's.
        val hasContextChanged = this.context[ContinuationInterceptor] != null &&
                this.context[ContinuationInterceptor] != context[ContinuationInterceptor]

        if (!hasContextChanged) {

            collectPublisher(context + this.context, collector)
        } else {

            coroutineScope {
                collector.emitAll(
                    produceImpl(this + this@PublisherChannelFlow.context)
                )
            }
        }
    }

    override suspend fun collectTo(scope: ProducerScope<T>) {

        // Used by produceImpl: elements are sent into the producer's channel instead of emitted
        // directly.
        collectPublisher(scope.coroutineContext, SendingCollector(scope.channel))
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> {

        return PublisherChannelFlow(publisher, context, capacity, onBufferOverflow)
    }
}
