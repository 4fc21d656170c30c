/*
 * Defines how OnAcceptorActionsOsChangedCallback instances subscribe, and provides CppProxy, which
 * forwards every call through JNI to a native event object identified by the Long nativeRef.
 * Registering through subscribe yields a Subscription, while subscribeUnmanaged returns nothing to
 * the caller. CppProxy shares one AtomicBoolean between destroy and finalize, so the native object
 * is released through nativeDestroy only once.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/** Interface for subscriptions */
@Keep
public abstract class OnAcceptorActionsOsChangedEvent {

    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: OnAcceptorActionsOsChangedCallback?): Subscription

    /**
     * Subscribe without automatic subscriptions management
     */
    public abstract fun subscribeUnmanaged(cb: OnAcceptorActionsOsChangedCallback?)

    /**
     * Proxy to the native event object
     */
    public class CppProxy(
        private var nativeRef: Long
    ) : OnAcceptorActionsOsChangedEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // getAndSet returns the previous value and sets true in one atomic step, so of two
            // racing calls (an explicit destroy and the finalizer, say) only the one that sees
            // false reaches nativeDestroy.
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
            // If destroy was already called explicitly, the flag is already true and this call
            // releases nothing.
            this.destroy()
        }

        override fun hasSubscriptions() : Boolean {
            this.destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(cb: OnAcceptorActionsOsChangedCallback?) : Subscription {
            this.destroyed.get()
            return this.native_subscribe(this.nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnAcceptorActionsOsChangedCallback?) {
            this.destroyed.get()
            this.native_subscribeUnmanaged(this.nativeRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean

        // Native counterpart of subscribe: it takes the handle and the callback, which may be null
        // as the type allows, and returns the Subscription passed back to the caller.
        private external fun native_subscribe(_nativeRef: Long, cb: OnAcceptorActionsOsChangedCallback?) : Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnAcceptorActionsOsChangedCallback?)
    }
}
