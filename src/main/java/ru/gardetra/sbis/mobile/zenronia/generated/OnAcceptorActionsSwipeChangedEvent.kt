/*
 * Declares the subscription surface for OnAcceptorActionsSwipeChangedCallback, and CppProxy, which
 * implements it by handing the stored nativeRef and arguments to JNI methods. subscribe returns a
 * Subscription for the registration; subscribeUnmanaged registers without returning anything.
 * Within CppProxy, destroy and finalize both go through the same AtomicBoolean, so nativeDestroy
 * runs at most once per proxy, whichever of them comes first.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/** Interface for subscriptions */
@Keep
public abstract class OnAcceptorActionsSwipeChangedEvent {

    public abstract fun hasSubscriptions(): Boolean

    /**
     * The callback parameter is nullable; CppProxy passes it to native code as is, with no
     * Kotlin-side check.
     */
    public abstract fun subscribe(cb: OnAcceptorActionsSwipeChangedCallback?): Subscription

    /**
     * Subscribe without automatic subscriptions management
     */
    public abstract fun subscribeUnmanaged(cb: OnAcceptorActionsSwipeChangedCallback?)

    /**
     * Proxy to the native event object
     */
    public class CppProxy(
        private var nativeRef: Long
    ) : OnAcceptorActionsSwipeChangedEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // The previous value decides who frees: the first caller reads false and calls
            // nativeDestroy, and every later caller reads true and returns without doing anything.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                this.nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Releases the native object on garbage collection
         */
        @Suppress("DEPRECATION")
        public fun finalize() {
            // Reuses destroy, so release on collection follows the same once-only rule as an
            // explicit call.
            this.destroy()
        }

        override fun hasSubscriptions() : Boolean {
            this.destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(cb: OnAcceptorActionsSwipeChangedCallback?) : Subscription {
            this.destroyed.get()
            return this.native_subscribe(this.nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnAcceptorActionsSwipeChangedCallback?) {
            this.destroyed.get()
            this.native_subscribeUnmanaged(this.nativeRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean

        private external fun native_subscribe(_nativeRef: Long, cb: OnAcceptorActionsSwipeChangedCallback?) : Subscription

        // Native side of subscribeUnmanaged; like the other external methods it receives nativeRef
        // as its first argument to locate the native object.
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnAcceptorActionsSwipeChangedCallback?)
    }
}
