@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.internal

import androidx.datastore.core.RunOnce
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

/** Saved state of a suspended one-time run on [once]. */
class RunOnceContinuation(
    @JvmField val once: RunOnce,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The RunOnce and its mutex are kept here so runIfNeeded can resume while still holding its
     * place.
     */
    @JvmField var savedOnce: RunOnce? = null
    @JvmField var mutex: Mutex? = null
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee to resume from the saved state instead of starting over.
        label = label or Int.MIN_VALUE
        return once.runIfNeeded(this)
    }
}
