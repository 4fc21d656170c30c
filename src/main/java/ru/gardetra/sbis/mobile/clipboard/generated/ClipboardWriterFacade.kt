/*
 * Wraps a native clipboard writer: instance() returns an object from the native side, and its
 * CppProxy forwards setDataProviderCallback with the stored handle so native code can call back
 * into a WriterDataProvider. The handle is released once, by destroy() or by finalization.
 */
package ru.gardetra.sbis.mobile.clipboard.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ClipboardWriterFacade {
    abstract fun setDataProviderCallback(callback: WriterDataProvider?)

    companion object {
        @JvmStatic
        external fun instance(): ClipboardWriterFacade
    }

    class CppProxy(private val nativeRef: Long) :
        ClipboardWriterFacade() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        protected fun finalize() {
            destroy()
        }

        /**
         * The callback may be null and is passed to native code unchanged; the call must come
         * before destroy().
         */
        override fun setDataProviderCallback(callback: WriterDataProvider?) {
            assert(!destroyed.get()) as Any
            native_setDataProviderCallback(nativeRef, callback)
        }

        private external fun native_setDataProviderCallback(_nativeRef: Long, callback: WriterDataProvider?)
    }
}
