/*
 * Continuation that, once resumed, stores the outcome, sets the top bit of stateBits and calls
 * whileSelect again with itself as completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.selects.whileSelect

/**
 * Helper continuation implementation for [whileSelect] that is invoked when `suspend` select block
 * completes its execution.
 */
internal class WhileSelectContinuation(c: Continuation<Any?>?) : ContinuationImpl(c) {
    var block: kotlin.jvm.functions.Function1<*, *>? = null
    var result: Any? = null
    var stateBits: Int= 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw value, so a failure is kept, not thrown.
        this.result = result.value
        stateBits = stateBits or Int.MIN_VALUE
        // The cast lets whileSelect be started as a suspend function, returning its value or the
        // suspension marker.
        @Suppress("UNCHECKED_CAST")
        return (::whileSelect as suspend (kotlin.jvm.functions.Function1<*, *>?) -> Unit).startCoroutineUninterceptedOrReturn(null, this)
    }
}
