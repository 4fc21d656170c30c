/*
 * Saves the action, channel and iterator of a suspended consumeEach pass so that the pass can go
 * on once it is resumed.
 */
package channel

import util.NumberArithmetic
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelForEachContinuation constructor(continuation: Continuation<Any>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var transform: ((Any) -> Unit)? = null
    var channel: ReceiveChannel<*>? = null
    var iterator: ChannelIterator<*>? = null
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The top bit is set first so consumeEach treats this call as a resumption.
        label = label or Int.MIN_VALUE
        return NumberArithmetic.consumeEach(null, null, this)
    }
}
