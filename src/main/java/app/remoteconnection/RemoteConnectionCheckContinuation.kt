/*
 * Holds the state for one suspended isRemoteConnectionAllowed call on the feature; when resumed it
 * saves the incoming result and calls that method again with this object as the continuation,
 * returning whatever it returns, which may be COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remoteconnection

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.gardetra.sbis.zenronia.impl.feature.RemoteConnectionFeature

/**
 * State of a suspended [RemoteConnectionFeature.isRemoteConnectionAllowed] call.
 */
internal class RemoteConnectionCheckContinuation(
    val feature: RemoteConnectionFeature,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // the high bit marks the call as a resumption
        label = label or Integer.MIN_VALUE
        val check: suspend () -> Any? = feature::isRemoteConnectionAllowed
        return check.startCoroutineUninterceptedOrReturn(this)
    }
}
