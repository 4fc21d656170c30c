/*
 * Declares subscription to the client-displays event for OnClientDisplaysAvailableCallback, plus
 * CppProxy, which passes each call with the Long nativeRef to JNI methods. subscribe returns a
 * Subscription; subscribeUnmanaged returns nothing. CppProxy frees its native object through
 * nativeDestroy guarded by an AtomicBoolean that destroy and finalize share, so whichever runs
 * first does the release and the other finds the flag set.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/** Interface for subscriptions */
@Keep
public abstract class OnClientDisplaysAvailableEvent {

    public abstract fun hasSubscriptions(): Boolean

    /**
     * CppProxy forwards the callback, null included, to native_subscribe and returns its
     * Subscription.
     */
    public abstract fun subscribe(cb: OnClientDisplaysAvailableCallback?): Subscription

    /**
     * Subscribe without automatic subscriptions management
     */
    public abstract fun subscribeUnmanaged(cb: OnClientDisplaysAvailableCallback?)

    /**
     * Proxy to the native event object
     */
    public class CppProxy(
        private var nativeRef: Long
    ) : OnClientDisplaysAvailableEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // Reading and setting the flag in one atomic call keeps two threads from both seeing
            // false; only the caller that got false frees the native side.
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
            // After an explicit destroy the flag is already true, so this frees nothing a second
            // time.
            this.destroy()
        }

        override fun hasSubscriptions() : Boolean {
            this.destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(cb: OnClientDisplaysAvailableCallback?) : Subscription {
            this.destroyed.get()
            return this.native_subscribe(this.nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnClientDisplaysAvailableCallback?) {
            this.destroyed.get()
            this.native_subscribeUnmanaged(this.nativeRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean

        // Native side of subscribe; gets the handle and the nullable callback, and its returned
        // Subscription is what callers of subscribe receive.
        private external fun native_subscribe(_nativeRef: Long, cb: OnClientDisplaysAvailableCallback?) : Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnClientDisplaysAvailableCallback?)
    }
}
