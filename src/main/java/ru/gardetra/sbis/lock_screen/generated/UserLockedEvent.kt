/*
 * Exposes a user-locked event that callbacks can subscribe to, backed by a native object. CppProxy
 * holds the native handle and passes it with every call to an external function. destroy releases
 * the handle at most once, and finalize calls destroy so garbage collection also releases it.
 */
package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Событие, возникающее когда пользователь был заблокирован. Возможна отсылка как меняли других пользовалетей, так и текущего
 */
@Keep
abstract class UserLockedEvent internal constructor() {

    abstract fun subscribe(cb: UserLockedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: UserLockedCallback?)

    abstract fun hasSubscriptions(): Boolean


    class CppProxy : UserLockedEvent {
        private var nativeRef: Long

        private var destroyed = AtomicBoolean(false)

        fun finalize()
        {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous flag, so only the first call reaches nativeDestroy.
            // Later calls return early, including a finalize call after an explicit destroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (destroyed) return
            nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun subscribe(cb: UserLockedCallback?): Subscription {
            // This use-after-destroy check runs only when JVM assertions are enabled. Otherwise
            // the call still goes to native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, cb: UserLockedCallback?): Subscription

        /**
         * Unlike subscribe, this returns no Subscription to the caller.
         */
        override fun subscribeUnmanaged(cb: UserLockedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: UserLockedCallback?)

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }
    }
}
