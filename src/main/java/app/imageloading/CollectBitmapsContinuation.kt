/*
 * Resumes a suspended ActionCollector.emitValue call: it stores the resumption result, flags label
 * and calls emitValue again with itself as the continuation.
 */
package app.imageloading

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import versioncheck.ui.ActionCollector

/**
 * Продолжение приостанавливаемого вызова [ActionCollector.emitValue]:
 * хранит результат возобновления и метку состояния.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class CollectBitmapsContinuation(
    @JvmField val collector: ActionCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField
    var savedCollector: ActionCollector? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE sets only the sign bit, so a label of 1 becomes negative while
        // its low bits still hold 1.
        label = label or Int.MIN_VALUE
        return collector.emitValue(null, this)
    }
}
