/*
 * Sends one element into a SendChannel as a two-argument suspend lambda, written as an explicit
 * state machine. invoke builds a fresh copy via create, then runs invokeSuspend, which returns
 * COROUTINE_SUSPENDED while the send waits and is re-entered with label 1 on resume.
 */
package channel

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class SendToChannelLambda constructor(channel: SendChannel<Any?>, element: Any?, continuation: Continuation<*>?) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    val channel: SendChannel<Any?>
    val element: Any?
    var label: Int = 0
    /**
     * Each call gets a new instance tied to completion, so every invoke has its own label; value
     * is not used.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SendToChannelLambda(channel, element, completion) as Continuation<Unit>
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SendToChannelLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any? = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // label is set before send so that a resume after suspension lands in case 1
                // instead of repeating the send.
                label = 1
                if (channel.send(element, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                // A send that failed after suspending (channel closed or cancelled) throws here.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Unit is returned both when send finished without suspending and after a successful
        // resume.
        return Unit
    }

    init {
        this.channel = channel
        this.element = element
    }
}
