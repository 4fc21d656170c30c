/*
 * Declares subscription to receiving-model updates for OnFileReceivingModelUpdatedCallback and
 * implements it in CppProxy, which hands each call with nativeRef to a JNI method. Use subscribe
 * to get a Subscription for the registration, or subscribeUnmanaged to register without one.
 * CppProxy's AtomicBoolean is read and set by destroy, and finalize calls destroy, so
 * nativeDestroy runs at most once no matter how many times or from where release is triggered.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/** Interface for subscriptions */
@Keep
public abstract class OnFileReceivingModelUpdatedEvent {

    public abstract fun hasSubscriptions(): Boolean

    /**
     * The callback type is nullable; CppProxy does no Kotlin-side check and hands it to
     * native_subscribe.
     */
    public abstract fun subscribe(cb: OnFileReceivingModelUpdatedCallback?): Subscription

    /**
     * Subscribe without automatic subscriptions management
     */
    public abstract fun subscribeUnmanaged(cb: OnFileReceivingModelUpdatedCallback?)

    /**
     * Proxy to the native event object
     */
    public class CppProxy(
        private var nativeRef: Long
    ) : OnFileReceivingModelUpdatedEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // Atomic test-and-set: of any number of destroy calls, including one from finalize,
            // exactly the first sees false and calls nativeDestroy.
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
            // Funnels collection-time release through destroy, keeping the once-only guarantee.
            this.destroy()
        }

        override fun hasSubscriptions() : Boolean {
            this.destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(cb: OnFileReceivingModelUpdatedCallback?) : Subscription {
            this.destroyed.get()
            return this.native_subscribe(this.nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnFileReceivingModelUpdatedCallback?) {
            this.destroyed.get()
            this.native_subscribeUnmanaged(this.nativeRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean

        private external fun native_subscribe(_nativeRef: Long, cb: OnFileReceivingModelUpdatedCallback?) : Subscription

        // Native implementation of subscribeUnmanaged; takes nativeRef to find the native object
        // and returns no value.
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnFileReceivingModelUpdatedCallback?)
    }
}
