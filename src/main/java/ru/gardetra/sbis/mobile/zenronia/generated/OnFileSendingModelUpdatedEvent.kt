/*
 * Covers subscription to sending-model updates for OnFileSendingModelUpdatedCallback, with
 * CppProxy forwarding each call, together with its Long nativeRef, to JNI methods. subscribe gives
 * back a Subscription, while subscribeUnmanaged returns nothing. Release of the native object goes
 * through destroy, which finalize also calls; an AtomicBoolean shared by both lets only the first
 * of them reach nativeDestroy.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/** Interface for subscriptions */
@Keep
public abstract class OnFileSendingModelUpdatedEvent {

    public abstract fun hasSubscriptions(): Boolean

    /**
     * Callers may pass null as the type allows; CppProxy forwards it to native code and returns
     * the Subscription it gets back.
     */
    public abstract fun subscribe(cb: OnFileSendingModelUpdatedCallback?): Subscription

    /**
     * Subscribe without automatic subscriptions management
     */
    public abstract fun subscribeUnmanaged(cb: OnFileSendingModelUpdatedCallback?)

    /**
     * Proxy to the native event object
     */
    public class CppProxy(
        private var nativeRef: Long
    ) : OnFileSendingModelUpdatedEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // getAndSet flips the flag and reports its old state in one step, so concurrent or
            // repeated calls free the native object only once.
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
            // Reuses destroy, so a proxy already destroyed by hand is not released again here.
            this.destroy()
        }

        override fun hasSubscriptions() : Boolean {
            this.destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(cb: OnFileSendingModelUpdatedCallback?) : Subscription {
            this.destroyed.get()
            return this.native_subscribe(this.nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnFileSendingModelUpdatedCallback?) {
            this.destroyed.get()
            this.native_subscribeUnmanaged(this.nativeRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean

        // Native counterpart of subscribe: receives nativeRef and the callback, and returns the
        // Subscription handed to subscribe's caller.
        private external fun native_subscribe(_nativeRef: Long, cb: OnFileSendingModelUpdatedCallback?) : Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnFileSendingModelUpdatedCallback?)
    }
}
