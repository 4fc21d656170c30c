/*
 * Describes subscription to frame-rate changes for OnChangeFrameRateCallback, and CppProxy, which
 * routes each call through JNI to the native object behind nativeRef. A subscribe call returns a
 * Subscription, and subscribeUnmanaged registers a callback without one. CppProxy keeps an
 * AtomicBoolean that destroy sets atomically, and finalize calls destroy, so the native object is
 * released exactly on the first of the two calls.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/** Interface for subscriptions */
@Keep
public abstract class OnChangeFrameRateEvent {

    public abstract fun hasSubscriptions(): Boolean

    /**
     * A null callback is accepted by the signature and passed unchanged to native_subscribe in
     * CppProxy.
     */
    public abstract fun subscribe(cb: OnChangeFrameRateCallback?): Subscription

    /**
     * Subscribe without automatic subscriptions management
     */
    public abstract fun subscribeUnmanaged(cb: OnChangeFrameRateCallback?)

    /**
     * Proxy to the native event object
     */
    public class CppProxy(
        private var nativeRef: Long
    ) : OnChangeFrameRateEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // getAndSet(true) yields the old value: false only for the first call, which alone
            // invokes nativeDestroy; later calls see true and do nothing.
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
            // Delegates to destroy so garbage collection and explicit release share the same
            // once-only guard.
            this.destroy()
        }

        override fun hasSubscriptions() : Boolean {
            this.destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(cb: OnChangeFrameRateCallback?) : Subscription {
            this.destroyed.get()
            return this.native_subscribe(this.nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnChangeFrameRateCallback?) {
            this.destroyed.get()
            this.native_subscribeUnmanaged(this.nativeRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean

        private external fun native_subscribe(_nativeRef: Long, cb: OnChangeFrameRateCallback?) : Subscription

        // Native implementation of subscribeUnmanaged; it gets the handle and the callback and
        // gives back no value.
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnChangeFrameRateCallback?)
    }
}
