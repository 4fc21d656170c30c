/*
 * Lets Kotlin code register callbacks that are handed an ArrayList of FileTypeInfo.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Lets Kotlin code ask a native event source whether it has listeners and register
 * OnFilesReceivedCallback listeners with it. CppProxy forwards every call through JNI together
 * with the stored nativeRef handle.
 */
@Keep
abstract class OnFilesReceivedEvent {
  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(cb: OnFilesReceivedCallback?): Subscription

  abstract fun subscribeUnmanaged(cb: OnFilesReceivedCallback?)

  class CppProxy(
    private var nativeRef: Long,
  ) : OnFilesReceivedEvent() {
    // This flag is set once by destroy, so the native object behind nativeRef is released at most
    // once.
    private var destroyed = AtomicBoolean(false)

    init {
      if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
    }

    fun destroy() {
      // getAndSet returns the previous value, so only the first caller runs nativeDestroy, even
      // when several threads call at once.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef)
    }

    // The JVM runs this as a finalizer when the proxy is collected, which releases the handle if
    // destroy was never called.
    fun finalize() {
      destroy()
    }

    override fun hasSubscriptions(): Boolean {
      assert(!destroyed.get())
      return native_hasSubscriptions(this.nativeRef)
    }

    override fun subscribe(cb: OnFilesReceivedCallback?): Subscription {
      assert(!destroyed.get())
      return native_subscribe(this.nativeRef, cb)
    }

    override fun subscribeUnmanaged(cb: OnFilesReceivedCallback?) {
      assert(!destroyed.get())
      native_subscribeUnmanaged(this.nativeRef, cb)
    }

    private external fun nativeDestroy(nativeRef: Long)

    private external fun native_hasSubscriptions(nativeRef: Long): Boolean

    private external fun native_subscribe(
      nativeRef: Long,
      cb: OnFilesReceivedCallback?,
    ): Subscription

    private external fun native_subscribeUnmanaged(
      nativeRef: Long,
      cb: OnFilesReceivedCallback?,
    )
  }
}
