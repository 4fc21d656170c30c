/*
 * Lets Kotlin listeners of type OnSendFinishedCallback attach to a native event. CppProxy is the
 * concrete form: it stores a native handle and sends subscribe, subscribeUnmanaged and
 * hasSubscriptions to JNI functions along with that handle. Releasing the handle goes through
 * destroy(), which the finalizer also calls, and an atomic flag makes the release happen once; the
 * methods assert that they are not called after it.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnSendFinishedEvent {

    abstract fun subscribe(cb: OnSendFinishedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnSendFinishedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private var nativeRef: Long) : OnSendFinishedEvent() {
        /**
         * Each proxy changes this flag once, from false to true.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * This path is used when destroy() is never called; the timing depends on garbage
         * collection.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: OnSendFinishedCallback?): Subscription {
            assert(!destroyed.get()) { "Instance was destroyed" }
            return native_subscribe(this.nativeRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, cb: OnSendFinishedCallback?): Subscription

        /**
         * This call differs from subscribe in that no Subscription comes back to the caller.
         */
        override fun subscribeUnmanaged(cb: OnSendFinishedCallback?) {
            assert(!destroyed.get()) { "Instance was destroyed" }
            native_subscribeUnmanaged(this.nativeRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnSendFinishedCallback?)

        /**
         * Assertion-checked like the other operations, then answered by native code for this
         * handle.
         */
        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "Instance was destroyed" }
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }
}
