/*
 * Puts an abstract API over a native monitoring object whose static instance() is implemented
 * natively. CppProxy sends each call to a private external function, passing the handle it was
 * built with. A caller can register or clear a SoftwareMonitoringCallback and read a map whose
 * values are maps of strings. CppProxy owns its handle: destroy() frees it once, and finalize()
 * calls destroy() so garbage collection also frees it.
 */
package ru.gardetra.sbis.mobile.softwaremonitoring.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class SoftwareMonitoringFacade
{
    abstract fun getApplicationsInfoList(): HashMap<String, HashMap<String, String>>

    abstract fun setSoftwareMonitoringCallback(callback: SoftwareMonitoringCallback?): Unit

    abstract fun unsubscribeCallback(): Unit

    companion object {
        /**
         * Compile-time string constants; nothing in this class reads them.
         */
        const val COMMENT = "Comment"
        const val DEVELOPER = "Developer"
        const val VERSION = "Version"

        @JvmStatic
        external fun instance(): SoftwareMonitoringFacade
    }

    class CppProxy(
        private val nativeRef: Long
    ) : SoftwareMonitoringFacade()
    {
        /**
         * The first destroy() sets this flag, so the native release runs at most once, even when
         * destroy() and finalize() both run or race.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected when the proxy is built, so every live proxy holds a
            // nonzero reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun native_getApplicationsInfoList(_nativeRef: Long): HashMap<String, HashMap<String, String>>

        private external fun native_setSoftwareMonitoringCallback(_nativeRef: Long, callback: SoftwareMonitoringCallback?): Unit

        private external fun native_unsubscribeCallback(_nativeRef: Long): Unit

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun getApplicationsInfoList(): HashMap<String, HashMap<String, String>>
        {
            // The check runs only when JVM assertions are enabled; the other two forwarding
            // methods use the same guard.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getApplicationsInfoList(this.nativeRef)
        }

        override fun setSoftwareMonitoringCallback(callback: SoftwareMonitoringCallback?): Unit
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // A null callback is passed on to the native side unchanged.
            native_setSoftwareMonitoringCallback(this.nativeRef, callback)
        }

        override fun unsubscribeCallback(): Unit
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_unsubscribeCallback(this.nativeRef)
        }
    }
}
