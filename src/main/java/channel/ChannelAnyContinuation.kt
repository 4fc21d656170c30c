/*
 * Keeps the state of a suspended any call over a channel so the call can pick up where it stopped.
 */
package channel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.any

class ChannelAnyContinuation<E> constructor(continuation: Continuation<Boolean?>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var channel: ReceiveChannel<Any>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The top bit flags this object as a resumption for any.
        label = label or Int.MIN_VALUE
        return any(null, this)
    }
}
