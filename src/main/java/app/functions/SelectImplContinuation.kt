/*
 * Continuation that, when resumed, records the raw result, sets the top bit of stateBits and
 * restarts impl::b with itself as completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.selects.SelectImplementation

internal class SelectImplContinuation(val impl: SelectImplementation<*>, c: Continuation<Any?>?) : ContinuationImpl(c) {
    var selectImpl: SelectImplementation<*>? = null
    var result: Any? = null
    var stateBits: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Takes Result.value without unwrapping it, so a failure is stored rather than thrown.
        this.result = result.value
        stateBits = stateBits or Int.MIN_VALUE
        // Yields b's result or the suspension marker.
        return impl::b.startCoroutineUninterceptedOrReturn(this)
    }
}
