@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.internal

import androidx.datastore.core.FileWriteScope
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Saved state of a suspended file write performed by [scope]. */
class FileWriteContinuation(
    @JvmField val scope: FileWriteScope<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Both output streams are kept here so writeData can resume without reopening them.
     */
    @JvmField var firstStream: FileOutputStream? = null
    @JvmField var secondStream: FileOutputStream? = null
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee to resume from the saved state instead of starting over.
        label = label or Int.MIN_VALUE
        return scope.writeData(null, this)
    }
}
