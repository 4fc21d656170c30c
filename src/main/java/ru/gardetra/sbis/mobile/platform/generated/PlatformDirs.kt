/*
 * Exposes a native-backed singleton through which Kotlin hands the user's downloads and home
 * folder paths to native code. instance() is resolved natively and returns a CppProxy that wraps a
 * native handle. Each setter forwards its string, together with that handle, to a matching
 * external function. The handle is released by an explicit destroy() or by finalize() when the
 * proxy is collected.
 */
package ru.gardetra.sbis.mobile.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Фасад API работы с каталогами файловой системы.
 * Реализация должна быть на нативной стороне.
 */
@Keep
abstract class PlatformDirs
{

  class CppProxy internal constructor(
    private var nativeRef: Long
  ) : PlatformDirs() {
    /**
     * Set to true by the first destroy(). getAndSet lets only one caller run nativeDestroy, even
     * when destroy() races with finalize() or is called repeatedly.
     */
    private var destroyed = AtomicBoolean(false)

    init {
      if(nativeRef.equals(0)) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    fun destroy() {
      if(!destroyed.getAndSet(true)) {
        nativeDestroy(nativeRef)
      }
    }

    private external fun nativeDestroy(nativeRef: Long)

    public fun finalize() {
      destroy()
    }

    public override fun setUserDownloadsPath(path: String) {
      assert(!destroyed.get()) { "Method call on destroyed object" }
      native_setUserDownloadsPath(nativeRef, path)
    }

    public override fun setUserHomeFolderPath(path: String) {
      assert(!destroyed.get()) { "Method call on destroyed object" }
      native_setUserHomeFolderPath(nativeRef, path)
    }

    private external fun native_setUserDownloadsPath(_nativeRef: Long, path: String)

    private external fun native_setUserHomeFolderPath(_nativeRef: Long, path: String)
  }

  companion object {
    /** Get instance of PlatformDirs. */
    @JvmStatic
    external fun instance(): PlatformDirs
  }

  /** Sets path to user downloads folder */
  abstract fun setUserDownloadsPath(path: String)

  /** Sets path to user home folder */
  abstract fun setUserHomeFolderPath(path: String)
}
