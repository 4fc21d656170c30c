@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.internal

import androidx.datastore.core.FileReadScope
import androidx.datastore.core.FileStorageConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Saved state of a suspended read scope opened on [connection]. */
class ReadScopeContinuation(
    @JvmField val connection: FileStorageConnection<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The connection, scope and flag are kept here so readScope can resume where it suspended.
     */
    @JvmField var savedConnection: FileStorageConnection<Any?>? = null
    @JvmField var readScope: FileReadScope<Any?>? = null
    @JvmField var savedFlag: Boolean = false
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee to resume from the saved state instead of starting over.
        label = label or Int.MIN_VALUE
        return connection.readScope(null, this)
    }
}
