package reactive.flow.coroutines

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Lambda that forwards every element of this channel into the producer scope.
 */
fun <T> ReceiveChannel<T>.channelSendLambda(): suspend ProducerScope<T>.() -> Unit = {

    for (value in this@channelSendLambda) {
        // send suspends while the producer channel is full, so the loop moves at the consumer's
        // pace.
        send(value)
    }
}
