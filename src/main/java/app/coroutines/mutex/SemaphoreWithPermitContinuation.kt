/*
 * Keeps the locals of a suspended Semaphore.withPermit call and resumes it. invokeSuspend stores
 * the result, flags label and calls withPermit in kotlinx.coroutines by reflection. It passes null
 * for the semaphore and the action, and this continuation last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.mutex

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Semaphore

// Saved state of a suspended withPermit call.
class SemaphoreWithPermitContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var semaphore: Semaphore? = null
    var action: Function0<*>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resumed call while the lower bits keep the state index.
        this.label = this.label or Int.MIN_VALUE
        // withPermit restores its arguments from this continuation, so it is re-entered without them.
        return try {
            Class.forName("kotlinx.coroutines.sync.SemaphoreKt")
                .getMethod("withPermit", Semaphore::class.java, Function0::class.java, Continuation::class.java)
                .invoke(null, null, null, this)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside withPermit instead of the reflective wrapper.
            throw e.targetException
        }
    }
}
