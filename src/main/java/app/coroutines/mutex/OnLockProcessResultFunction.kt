/*
 * Wraps MutexImpl.onLockProcessResult as a three-argument function reference, so the method can be
 * passed where a Function3 taking the mutex as receiver is needed.
 */
package app.coroutines.mutex

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.sync.MutexImpl

/**
 * Reference to [MutexImpl.onLockProcessResult]; the shared instance is [INSTANCE].
 */
class OnLockProcessResultFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<MutexImpl, Any?, Any?, Any?> {
    /**
     * p1 is the receiver, and p2 and p3 pass through unchanged.
     */
    override operator fun invoke(p1: MutexImpl, p2: Any?, p3: Any?) = p1.onLockProcessResult(p2, p3)

    companion object {
        @JvmField
        val INSTANCE = OnLockProcessResultFunction(
            3,
            MutexImpl::class.java,
            "onLockProcessResult",
            "onLockProcessResult(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
            0
        )
    }
}
