@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.internal

import androidx.datastore.core.MultiProcessCoordinator
import java.io.FileInputStream
import java.nio.channels.FileLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

/** Saved state of a suspended lock attempt on [coordinator]. */
class TryLockContinuation(
    @JvmField val coordinator: MultiProcessCoordinator,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The mutex, stream, file lock and acquired flag are saved here so tryLock can resume and
     * release what it took.
     */
    @JvmField var mutex: Mutex? = null
    @JvmField var stream: FileInputStream? = null
    @JvmField var fileLock: FileLock? = null
    @JvmField var acquired: Boolean = false
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee to resume from the saved state instead of starting over.
        label = label or Int.MIN_VALUE
        return coordinator.tryLock(null, this)
    }
}
