@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.internal

import androidx.datastore.core.MultiProcessCoordinator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Saved state of a suspended lock on [coordinator]. */
class LockContinuation(
    @JvmField val coordinator: MultiProcessCoordinator,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Three spilled locals are held here so that lock can resume where it suspended.
     */
    @JvmField var spilledFirst: Any? = null
    @JvmField var spilledSecond: Any? = null
    @JvmField var spilledThird: Any? = null
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee to resume from the saved state instead of starting over.
        label = label or Int.MIN_VALUE
        return coordinator.lock(null, this)
    }
}
