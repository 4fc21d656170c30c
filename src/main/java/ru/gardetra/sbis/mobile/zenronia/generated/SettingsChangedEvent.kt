/*
 * Represents a settings-change event source whose subscribers receive a SettingsModel through
 * SettingsChangedCallback.onEvent. CppProxy forwards subscribe, subscribeUnmanaged and
 * hasSubscriptions to a native object by its handle. It frees that object once, through destroy or
 * finalization.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class SettingsChangedEvent {
    /**
     * subscribe returns a Subscription for the registration, but subscribeUnmanaged returns
     * nothing, so the caller gets no Subscription handle for that registration.
     */
    abstract fun subscribe(cb: SettingsChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: SettingsChangedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long
    ) : SettingsChangedEvent() {

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * The release happens only once: the first getAndSet(true) sees false and calls
         * nativeDestroy, and later calls skip it.
         */
        fun destroy() {
            val destroyedLocal = destroyed.getAndSet(true)
            if (!destroyedLocal) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * The signature accepts a null callback and passes it to native code unchanged.
         */
        override fun subscribe(cb: SettingsChangedCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: SettingsChangedCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_subscribe(_nativeRef: Long, cb: SettingsChangedCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: SettingsChangedCallback?)
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}
