@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.internal

import androidx.datastore.core.DataStoreImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Saved state of a suspended data write on [store]. */
class WriteDataContinuation(
    @JvmField val store: DataStoreImpl<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * These fields keep writeData's locals across suspension, and label records where it resumes.
     */
    @JvmField var newVersion: Ref.IntRef? = null
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee to resume from the saved state instead of starting over.
        label = label or Int.MIN_VALUE
        // The null and false arguments are placeholders; on resumption writeData takes its state
        // from this object.
        return store.`writeData$datastore_core_release`(null, false, this)
    }
}
