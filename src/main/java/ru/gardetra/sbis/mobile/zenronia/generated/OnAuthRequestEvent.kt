/*
 * Lets OnAuthRequestCallback instances subscribe to the auth-request event through CppProxy, which
 * forwards each call to a native object via JNI using the Long nativeRef. subscribe hands back a
 * Subscription, whereas subscribeUnmanaged returns nothing. An AtomicBoolean shared by destroy and
 * finalize makes sure nativeDestroy is reached once, whether the owner releases the proxy or the
 * garbage collector does.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/** Interface for subscriptions */
@Keep
public abstract class OnAuthRequestEvent {

    /**
     * In CppProxy the answer comes straight from native_hasSubscriptions for the object behind
     * nativeRef.
     */
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: OnAuthRequestCallback?): Subscription

    /**
     * Subscribe without automatic subscriptions management
     */
    public abstract fun subscribeUnmanaged(cb: OnAuthRequestCallback?)

    /**
     * Proxy to the native event object
     */
    public class CppProxy(
        private var nativeRef: Long
    ) : OnAuthRequestEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // Atomic swap to true; only a caller that finds false goes on to free the native
            // object, so repeated or concurrent calls cannot reach nativeDestroy twice.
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
            // Shares the once-only flag with destroy, so an earlier explicit destroy leaves
            // nothing for this to free.
            this.destroy()
        }

        override fun hasSubscriptions() : Boolean {
            this.destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(cb: OnAuthRequestCallback?) : Subscription {
            this.destroyed.get()
            return this.native_subscribe(this.nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnAuthRequestCallback?) {
            this.destroyed.get()
            this.native_subscribeUnmanaged(this.nativeRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean

        // Implemented in native code; returns the Subscription that subscribe passes on to its
        // caller unchanged.
        private external fun native_subscribe(_nativeRef: Long, cb: OnAuthRequestCallback?) : Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnAuthRequestCallback?)
    }
}
