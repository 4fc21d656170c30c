/*
 * Wraps MutexImpl.onLockRegFunction as a three-argument function reference, so the method can be
 * passed where a Function3 taking the mutex, a SelectInstance and an Object is needed.
 */
package app.coroutines.mutex

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl

/**
 * Reference to [MutexImpl.onLockRegFunction]; the shared instance is [INSTANCE].
 */
class OnLockRegFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<MutexImpl, SelectInstance<*>, Any?, Unit> {
    /**
     * p1 is the receiver; the call returns Unit.
     */
    override operator fun invoke(p1: MutexImpl, p2: SelectInstance<*>, p3: Any?) =
        p1.onLockRegFunction(p2, p3)

    companion object {
        // @JvmField exposes one static shared instance. Arity 3 counts the receiver, and the
        // signature describes a SelectInstance and an Object returning void.
        @JvmField
        val INSTANCE = OnLockRegFunction(
            3,
            MutexImpl::class.java,
            "onLockRegFunction",
            "onLockRegFunction(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
