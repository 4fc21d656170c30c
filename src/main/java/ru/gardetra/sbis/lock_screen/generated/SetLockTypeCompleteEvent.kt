/*
 * Lets callers register SetLockTypeCompleteCallback objects, whose onEvent receives a user id, on
 * the event that ILockScreen.setLockTypeComplete() returns. CppProxy forwards each call with its
 * native handle after asserting that the handle is not yet released. subscribe hands back a
 * Subscription, while subscribeUnmanaged returns nothing for the caller to keep.
 */
package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class SetLockTypeCompleteEvent protected constructor() {

    /**
     * Answered by native code on each call; nothing is tracked on this side.
     */
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: SetLockTypeCompleteCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: SetLockTypeCompleteCallback?)

    class CppProxy constructor(
        nativeRef: Long
    ) : SetLockTypeCompleteEvent() {
        private val destroyed = AtomicBoolean(false)
        private val nativeRef: Long

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        // cb is nullable and passed to native code unchanged; the Subscription comes from native
        // code.
        override fun subscribe(cb: SetLockTypeCompleteCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }

        // Unlike subscribe, this gives the caller no Subscription object to hold.
        override fun subscribeUnmanaged(cb: SetLockTypeCompleteCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long)
        // Releases the handle once, like the other proxies; getAndSet lets only the first caller
        // through.
        fun destroy() {
            val didDestroy: Boolean = destroyed.getAndSet(true)
            if (!didDestroy) {
                nativeDestroy(nativeRef)
            }
        }

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
        private external fun native_subscribe(
            _nativeRef: Long,
            cb: SetLockTypeCompleteCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            cb: SetLockTypeCompleteCallback?
        )

        init {
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
