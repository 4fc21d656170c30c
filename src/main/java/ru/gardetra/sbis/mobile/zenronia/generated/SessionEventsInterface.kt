/*
 * Exposes session-related event sources and two change notifications as an abstract type. CppProxy
 * forwards each call through JNI to a native object identified by a handle, and the native
 * companion function instance() supplies the implementation. The proxy frees its native object
 * once, through destroy() or finalization.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class SessionEventsInterface {
    abstract fun onAcceptorActionsOsChanged(): OnAcceptorActionsOsChangedEvent

    abstract fun onAcceptorActionsSwipeChanged(): OnAcceptorActionsSwipeChangedEvent

    abstract fun onNewSession(): OnNewSessionEvent

    abstract fun displayChanged()

    abstract fun systemActionsChanged()

    /**
     * Wraps a native handle that is fixed at construction; every override passes nativeRef to the
     * matching external function.
     */
    class CppProxy(
        private var nativeRef: Long
    ) : SessionEventsInterface() {

        // Guards destroy so that nativeDestroy runs at most once, even if an explicit destroy and
        // finalization happen on different threads.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected, so a constructed proxy never holds a zero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet is atomic: the first caller sees false and frees the native object, and
            // every later call sees true and does nothing.
            val destroyedLocal = destroyed.getAndSet(true)
            if (!destroyedLocal) {
                nativeDestroy(nativeRef)
            }
        }

        override fun onAcceptorActionsOsChanged(): OnAcceptorActionsOsChangedEvent {
            destroyed.get()
            return native_onAcceptorActionsOsChanged(nativeRef)
        }

        override fun onAcceptorActionsSwipeChanged(): OnAcceptorActionsSwipeChangedEvent {
            destroyed.get()
            return native_onAcceptorActionsSwipeChanged(nativeRef)
        }

        override fun onNewSession(): OnNewSessionEvent {
            destroyed.get()
            return native_onNewSession(nativeRef)
        }

        override fun displayChanged() {
            destroyed.get()
            native_displayChanged(nativeRef)
        }

        override fun systemActionsChanged() {
            destroyed.get()
            native_systemActionsChanged(nativeRef)
        }

        // Finalization hook; because destroy is idempotent, it does nothing here if destroy was
        // already called.
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_onAcceptorActionsOsChanged(_nativeRef: Long): OnAcceptorActionsOsChangedEvent
        private external fun native_onAcceptorActionsSwipeChanged(_nativeRef: Long): OnAcceptorActionsSwipeChangedEvent
        private external fun native_onNewSession(_nativeRef: Long): OnNewSessionEvent
        private external fun native_displayChanged(_nativeRef: Long)
        private external fun native_systemActionsChanged(_nativeRef: Long)
    }

    companion object {
        /**
         * JvmStatic makes instance() a static method on SessionEventsInterface, callable without a
         * companion reference from Java or native code.
         */
        @JvmStatic
        external fun instance(): SessionEventsInterface
    }
}
