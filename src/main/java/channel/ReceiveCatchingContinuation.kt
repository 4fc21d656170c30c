/*
 * Keeps a BufferedChannel and the last resumed value so that a suspended receive can be continued
 * through BufferedChannel.l when invokeSuspend runs.
 */
package channel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

class ReceiveCatchingContinuation constructor(channel: BufferedChannel<*>, continuation: Continuation<*>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    val channel: BufferedChannel<*>
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        val res: Any? = BufferedChannel.l(channel, this)
        // The suspension marker is passed through, and any other value is wrapped with box-impl
        // into a ChannelResult object.
        return if (res === COROUTINE_SUSPENDED) res else ChannelResult.`box-impl`(res)
    }

    init {
        this.channel = channel
    }
}
