/*
 * Keeps a BufferedChannel and its last resumed value so that a suspended receive can continue
 * through the channel's no-waiter path when invokeSuspend runs.
 */
package channel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

class ReceiveCatchingNoWaiterContinuation constructor(channel: BufferedChannel<*>, continuation: Continuation<*>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    val channel: BufferedChannel<*>
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        val res: Any? = BufferedChannel.`access$receiveCatchingOnNoWaiterSuspend-GKJJFZk`(channel, null, 0, 0L, this)
        // The result is boxed into a ChannelResult unless it is the suspension marker, which must
        // reach the caller unchanged to keep the caller suspended.
        return if (res === COROUTINE_SUSPENDED) res else ChannelResult.`box-impl`(res)
    }

    init {
        this.channel = channel
    }
}
