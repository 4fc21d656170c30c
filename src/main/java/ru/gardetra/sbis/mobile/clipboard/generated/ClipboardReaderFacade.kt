/*
 * Exposes a clipboard reader implemented in native code: the abstract facade declares callback
 * registration and update calls, instance() obtains an object from the native side, and CppProxy
 * forwards each call with its stored native handle. Callers register ReaderStringProvider and
 * ReaderFilelistProvider callbacks, then push sample data through UpdateString and UpdateFileList;
 * once destroy() has run, the proxy must not be used.
 */
package ru.gardetra.sbis.mobile.clipboard.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ClipboardReaderFacade {
    abstract fun setStringProviderCallback(callback: ReaderStringProvider?)

    abstract fun setFilelistProviderCallback(callback: ReaderFilelistProvider?)

    abstract fun UpdateString(label: String,sampleData: ByteArray)

    abstract fun UpdateFileList(sampleData: ByteArray)

    companion object {
        @JvmStatic
        external fun instance(): ClipboardReaderFacade
    }

    class CppProxy(private val nativeRef: Long) :
        ClipboardReaderFacade() {
        /**
         * Set by destroy() and checked by each forwarded call, so the native handle is released at
         * most once.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet lets only the first caller release the handle, even when destroy() and
            // finalize() run on different threads.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Releases the native object during finalization if destroy() was never called.
         */
        protected fun finalize() {
            destroy()
        }

        override fun setStringProviderCallback(callback: ReaderStringProvider?) {
            assert(!destroyed.get()) as Any
            native_setStringProviderCallback(nativeRef, callback)
        }

        private external fun native_setStringProviderCallback(
            _nativeRef: Long,
            callback: ReaderStringProvider?
        )

        override fun setFilelistProviderCallback(callback: ReaderFilelistProvider?) {
            assert(!destroyed.get()) as Any
            native_setFilelistProviderCallback(nativeRef, callback)
        }

        private external fun native_setFilelistProviderCallback(
            _nativeRef: Long,
            callback: ReaderFilelistProvider?
        )

        override fun UpdateString(label: String, sampleData: ByteArray) {
            assert(!destroyed.get()) as Any
            native_UpdateString(nativeRef, label, sampleData)
        }

        private external fun native_UpdateString(_nativeRef: Long, label: String, sampleData: ByteArray)

        override fun UpdateFileList(sampleData: ByteArray) {
            assert(!destroyed.get()) as Any
            native_UpdateFileList(nativeRef, sampleData)
        }

        private external fun native_UpdateFileList(_nativeRef: Long, sampleData: ByteArray)
    }
}
