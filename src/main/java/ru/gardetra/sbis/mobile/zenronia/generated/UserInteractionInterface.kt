/*
 * Sends user actions and event requests to native code. CppProxy holds a nonzero native handle and
 * passes it to a matching private external function on every call. Five methods report actions: id
 * update, new connection, allowing a connection, stopping connections and clearing the acceptor
 * connection list. These return nothing, while three on* methods return event objects built
 * natively. This type has no instance() entry, so a proxy is made by calling its constructor with
 * a handle. destroy() frees that handle once behind an atomic flag, and finalize() calls destroy()
 * when the object is garbage collected.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class UserInteractionInterface
{
    abstract fun updateIdClicked(): Unit

    abstract fun newConnectionClicked(): Unit

    abstract fun allowConnectionClicked(uuidStr: String): Unit

    abstract fun stopConnections(ids: ArrayList<UUID>): Unit

    abstract fun clearAcceptorConnectionList(): Unit

    abstract fun onNetworkIdReset(): OnNetworkIdResetEvent

    abstract fun onSessionStateChangeToAllowed(): OnSessionStateChangeToAllowedEvent

    abstract fun onRemoteUserInfoCleared(): OnRemoteUserInfoClearedEvent

    class CppProxy(
        private val nativeRef: Long
    ) : UserInteractionInterface()
    {
        /**
         * getAndSet on this flag lets only the first destroy() call nativeDestroy, whether it
         * comes from the caller or from finalize().
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Fails at construction, so no forwarding method can ever receive a zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun native_updateIdClicked(_nativeRef: Long): Unit

        private external fun native_newConnectionClicked(_nativeRef: Long): Unit

        private external fun native_allowConnectionClicked(_nativeRef: Long, uuidStr: String): Unit

        private external fun native_stopConnections(_nativeRef: Long, ids: ArrayList<UUID>): Unit

        private external fun native_clearAcceptorConnectionList(_nativeRef: Long): Unit

        private external fun native_onNetworkIdReset(_nativeRef: Long): OnNetworkIdResetEvent

        private external fun native_onSessionStateChangeToAllowed(_nativeRef: Long): OnSessionStateChangeToAllowedEvent

        private external fun native_onRemoteUserInfoCleared(_nativeRef: Long): OnRemoteUserInfoClearedEvent

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun updateIdClicked(): Unit
        {
            // Every forwarding method repeats this guard, which runs only when JVM assertions are
            // enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_updateIdClicked(this.nativeRef)
        }

        override fun newConnectionClicked(): Unit
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_newConnectionClicked(this.nativeRef)
        }

        override fun allowConnectionClicked(uuidStr: String): Unit
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The string is passed on as is; nothing here checks that it parses as a UUID.
            native_allowConnectionClicked(this.nativeRef, uuidStr)
        }

        override fun stopConnections(ids: ArrayList<UUID>): Unit
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // An empty list is passed on too; the proxy neither filters nor copies the ids.
            native_stopConnections(this.nativeRef, ids)
        }

        override fun clearAcceptorConnectionList(): Unit
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_clearAcceptorConnectionList(this.nativeRef)
        }

        override fun onNetworkIdReset(): OnNetworkIdResetEvent
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Each on* method returns the event object from native code; the proxy adds only the
            // destroyed check.
            return native_onNetworkIdReset(this.nativeRef)
        }

        override fun onSessionStateChangeToAllowed(): OnSessionStateChangeToAllowedEvent
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_onSessionStateChangeToAllowed(this.nativeRef)
        }

        override fun onRemoteUserInfoCleared(): OnRemoteUserInfoClearedEvent
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_onRemoteUserInfoCleared(this.nativeRef)
        }
    }
}
