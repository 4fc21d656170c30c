@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.internal

import androidx.datastore.core.FileReadScope
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Saved state of a suspended read performed by [scope]. */
class FileReadContinuation(
    @JvmField val scope: FileReadScope<*>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The receiver and stream are kept here so the read can resume with the same open stream.
     */
    @JvmField var receiver: Any? = null
    @JvmField var stream: FileInputStream? = null
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee to resume from the saved state instead of starting over.
        label = label or Int.MIN_VALUE
        return FileReadScope.a(scope, this)
    }
}
