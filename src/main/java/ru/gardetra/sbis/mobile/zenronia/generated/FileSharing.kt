/*
 * Lets Kotlin send files through a native object. A caller registers a FileDataProvider, whose
 * methods read and reset file content by id, and then submits SharedFileInfo entries with
 * shareFiles, which may throw SbisException. CppProxy forwards both calls to JNI functions along
 * with its native handle.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Интерфейс для отправки файлов.
 */
@Keep
abstract class FileSharing {

    /*
     * Зарегистрировать callback, используемый для подготовки файла к отправке
     */
    abstract fun setFileDataProviderCallback(callback: FileDataProvider?)

    /*
     * Запрос на отправку файлов
     */
    @Throws(ru.gardetra.sbis.CXX.SbisException::class)
    abstract fun shareFiles(files: java.util.ArrayList<SharedFileInfo>)

    class CppProxy(private var nativeRef: Long) : FileSharing() {

        override fun setFileDataProviderCallback(callback: FileDataProvider?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The callback is passed as is, so passing null hands null to the native side.
            native_setFileDataProviderCallback(nativeRef, callback)
        }

        override fun shareFiles(files: java.util.ArrayList<SharedFileInfo>) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Any exception raised by the native call propagates out of shareFiles unchanged.
            native_shareFiles(nativeRef, files)
        }

        private external fun native_setFileDataProviderCallback(_nativeRef: Long, callback: FileDataProvider?)

        private external fun native_shareFiles(_nativeRef: Long, files: java.util.ArrayList<SharedFileInfo>)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        // finalize runs on the garbage collector's schedule, so native memory may stay held until
        // then unless destroy is called.
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        private val destroyed = AtomicBoolean(false)
    }
}
