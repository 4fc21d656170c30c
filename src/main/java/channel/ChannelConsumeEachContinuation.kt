/*
 * Holds the per-element action, the channel and its iterator while a pass over the channel is
 * suspended, and hands itself to e_2.a when resumed.
 */
package channel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelConsumeEachContinuation constructor(continuation: Continuation<Any>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var predicate: ((Any) -> Unit)? = null

    var channel: ReceiveChannel<*>? = null

    var iterator: ChannelIterator<*>? = null

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flags a resumption in the top bit before handing itself over.
        label = label or Int.MIN_VALUE
        return kotlinx.coroutines.channels.e_2.a(null, null, this)
    }
}
