/*
 * Resumption frame for Executor.checkInnValid: invokeSuspend stores the incoming Result without
 * unwrapping it, flags the label, and re-enters checkInnValid with two null arguments and itself
 * as the continuation. The suppression allows extending the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.gardetra.sbis.login.screens.reg.billing.store.Executor

internal class ExecuteAContinuation(val executor: Executor, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var savedExecutor: Executor? = null

    var savedFunction: (() -> Any?)? = null

    var savedResult: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        // The sign bit marks the call as a resumption, while the lower bits keep the state number.
        label = label or Int.MIN_VALUE
        // Вызывает suspend-функцию, передавая этот объект как её продолжение.
        @Suppress("UNCHECKED_CAST")
        val call = executor::checkInnValid as (Any?, Any?, Continuation<Any?>) -> Any?
        return call(null, null, this)
    }
}
