/*
 * Provides a native-backed facade, obtained from the external instance() function, that accepts a
 * SystemActionsManager callback or null. CppProxy wraps a native handle and passes that handle
 * into the external function behind each call. Its destroyed flag guards the release of the
 * handle.
 */
package ru.gardetra.sbis.mobile.system_actions.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

@Keep
abstract class SystemActionsFacade {
    /**
     * @param callback selected callback, may be null
     */
    abstract fun setSystemActionsManagerCallback(callback: SystemActionsManager?)

    class CppProxy(private val nativeRef: Long) : SystemActionsFacade() {
        private val destroyed = AtomicBoolean(false)
        private external fun nativeDestroy(nativeRef: Long)
        override fun setSystemActionsManagerCallback(callback: SystemActionsManager?) {
            destroyed.get()
            return native_setSystemActionsManagerCallback(nativeRef, callback)
        }
        private external fun native_setSystemActionsManagerCallback(_nativeRef: Long, callback: SystemActionsManager?)
        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }
        // getAndSet makes the native release run at most once, even if destroy and finalize both
        // run or several threads call destroy at the same time.
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }
        fun finalize() {
            destroy()
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): SystemActionsFacade
    }
}
