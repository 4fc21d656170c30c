/*
 * Exposes OS, display, device and CPU info through an abstract facade. CppProxy forwards each call
 * over JNI using a native handle. The static native instance() returns the facade. A callback set
 * with setInformersCallback goes to the native side, and unsubscribeCallback is a separate native
 * call. Each CppProxy call first asserts the proxy is not destroyed, and destroy releases the
 * native object at most once.
 */
package ru.gardetra.sbis.mobile.informers.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class InformersFacade {

    abstract fun setInformersCallback(callback: InformersCallback?)

    abstract fun unsubscribeCallback()

    abstract val osInfo: OsInfo

    abstract val displayInfo: DisplayInfo

    abstract val deviceInfo: DeviceInfo

    abstract val cpuInfo: CpuInfo

    class CppProxy(private val nativeRef: Long) : InformersFacade() {
        /**
         * Becomes true once destroy runs, and stays true from then on.
         */
        private val destroyed = AtomicBoolean(false)


        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet swaps in true and returns the old value atomically. Only the first caller
            // sees false and calls nativeDestroy, so a race between destroy and finalize frees the
            // native object just once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        /**
         * Frees the native object during garbage collection if destroy was never called. An
         * earlier destroy makes this call do nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun setInformersCallback(callback: InformersCallback?) {
            // The destroyed check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            // The callback may be null and is passed to native code unchanged.
            native_setInformersCallback(this.nativeRef, callback)
        }

        /**
         * Each external method takes the handle explicitly, so the native side knows which object
         * to act on.
         */
        private external fun native_setInformersCallback(_nativeRef: Long, callback: InformersCallback?)

        override fun unsubscribeCallback() {
            assert(!destroyed.get())
            native_unsubscribeCallback(this.nativeRef)
        }

        private external fun native_unsubscribeCallback(_nativeRef: Long)

        /**
         * This getter and the three below call native code on every access; nothing is cached on
         * this side.
         */
        override val osInfo: OsInfo
            get() {
                assert(!destroyed.get())
                return native_getOsInfo(this.nativeRef)
            }

        private external fun native_getOsInfo(_nativeRef: Long): OsInfo

        override val displayInfo: DisplayInfo
            get() {
                assert(!destroyed.get())
                return native_getDisplayInfo(this.nativeRef)
            }

        private external fun native_getDisplayInfo(_nativeRef: Long): DisplayInfo

        override val deviceInfo: DeviceInfo
            get() {
                assert(!destroyed.get())
                return native_getDeviceInfo(this.nativeRef)
            }

        private external fun native_getDeviceInfo(_nativeRef: Long): DeviceInfo

        override val cpuInfo: CpuInfo
            get() {
                assert(!destroyed.get())
                return native_getCpuInfo(this.nativeRef)
            }

        private external fun native_getCpuInfo(_nativeRef: Long): CpuInfo

    }

    companion object {

        @JvmStatic
        external fun instance(): InformersFacade
    }
}
