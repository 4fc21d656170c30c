/*
 * Gives Kotlin access to a native client window: a model property and seven accessors, each
 * returning an event object for auth requests, recording, session termination, session state,
 * network id, network status or remote user info. CppProxy carries the native handle and routes
 * every member through a matching JNI function after checking its destroyed flag. Callers should
 * stop using a proxy after destroy, since the flag is checked only by assert. finalize calls
 * destroy, so a proxy that was not freed earlier releases the native side when it is collected.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ClientWindowInterface {

    abstract val model: ClientWindowModel

    abstract fun onAuthRequest(): OnAuthRequestEvent

    abstract fun onRecordingStateChanged(): OnRecordingStateChangedEvent

    abstract fun onSessionTerminated(): OnSessionTerminatedEvent

    abstract fun onSessionStateChange(): OnSessionStateChangeEvent

    abstract fun onNetworkIdChange(): OnNetworkIdChangeEvent

    abstract fun onNetworkStatusChange(): OnNetworkStatusChangeEvent

    abstract fun onRemoteUserInfo(): OnRemoteUserInfoEvent

    class CppProxy(private var nativeRef: Long) : ClientWindowInterface() {

        override val model: ClientWindowModel
            get() {
                // Kotlin assert runs its check only when JVM assertions are enabled, so with them
                // off this guard does nothing.
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                // Nothing is cached: every read of model calls native_getModel again.
                return native_getModel(nativeRef)
            }

        override fun onAuthRequest(): OnAuthRequestEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onAuthRequest(nativeRef)
        }

        override fun onRecordingStateChanged(): OnRecordingStateChangedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onRecordingStateChanged(nativeRef)
        }

        override fun onSessionTerminated(): OnSessionTerminatedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onSessionTerminated(nativeRef)
        }

        override fun onSessionStateChange(): OnSessionStateChangeEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onSessionStateChange(nativeRef)
        }

        override fun onNetworkIdChange(): OnNetworkIdChangeEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onNetworkIdChange(nativeRef)
        }

        override fun onNetworkStatusChange(): OnNetworkStatusChangeEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onNetworkStatusChange(nativeRef)
        }

        override fun onRemoteUserInfo(): OnRemoteUserInfoEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onRemoteUserInfo(nativeRef)
        }

        private external fun native_getModel(_nativeRef: Long): ClientWindowModel

        private external fun native_onAuthRequest(_nativeRef: Long): OnAuthRequestEvent

        private external fun native_onRecordingStateChanged(_nativeRef: Long): OnRecordingStateChangedEvent

        private external fun native_onSessionTerminated(_nativeRef: Long): OnSessionTerminatedEvent

        private external fun native_onSessionStateChange(_nativeRef: Long): OnSessionStateChangeEvent

        private external fun native_onNetworkIdChange(_nativeRef: Long): OnNetworkIdChangeEvent

        private external fun native_onNetworkStatusChange(_nativeRef: Long): OnNetworkStatusChangeEvent

        private external fun native_onRemoteUserInfo(_nativeRef: Long): OnRemoteUserInfoEvent

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // The local shadows the field and holds the value from before the swap; true means an
            // earlier destroy already released the handle.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Declared after the init block, so it is initialized after the handle check runs.
         */
        private val destroyed = AtomicBoolean(false)
    }
}
