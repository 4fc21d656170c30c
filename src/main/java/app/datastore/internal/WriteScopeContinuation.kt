@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.internal

import androidx.datastore.core.FileStorageConnection
import androidx.datastore.core.FileWriteScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Saved state of a suspended write scope opened on [connection]. */
class WriteScopeContinuation(
    @JvmField val connection: FileStorageConnection<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The connection, scope and two spilled locals survive suspension here, letting writeScope
     * resume mid-block.
     */
    @JvmField var savedConnection: FileStorageConnection<Any?>? = null
    @JvmField var spilledFirst: Any? = null
    @JvmField var spilledSecond: Any? = null
    @JvmField var writeScope: FileWriteScope<Any?>? = null
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee to resume from the saved state instead of starting over.
        label = label or Int.MIN_VALUE
        return connection.writeScope(null, this)
    }
}
