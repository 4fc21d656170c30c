/*
 * Carries two lists, the channel and its iterator for a suspended toList call across its
 * suspension points, together with the value it was last resumed with.
 */
package channel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toList

class ChannelToListContinuation<E> constructor(continuation: Continuation<List<E>?>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var destination: List<Any>? = null
    var values: List<Any>? = null
    var channel: ReceiveChannel<E>? = null
    var iterator: ChannelIterator<*>? = null
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks this object as a resumption so toList reuses these fields.
        label = label or Int.MIN_VALUE
        return toList(null, this)
    }
}
