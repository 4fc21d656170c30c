/*
 * Wraps a native event source for transfer statistics. Through it, Kotlin checks for listeners and
 * subscribes OnFilesTransferStatsCallback instances. Each CppProxy method passes its nativeRef
 * handle to a matching external JNI function.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnFilesTransferStatsEvent {
  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(cb: OnFilesTransferStatsCallback?): Subscription

  abstract fun subscribeUnmanaged(cb: OnFilesTransferStatsCallback?)

  class CppProxy(
    private var nativeRef: Long,
  ) : OnFilesTransferStatsEvent() {
    // This flag records whether nativeDestroy has already run for this handle.
    private var destroyed = AtomicBoolean(false)

    init {
      if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
    }

    fun destroy() {
      // The atomic swap makes destroy idempotent: the first call sees false and frees the native
      // side, and later calls see true and do nothing.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef)
    }

    // The garbage collector calls this as a finalizer, so a proxy dropped without destroy still
    // frees its native object.
    fun finalize() {
      destroy()
    }

    override fun hasSubscriptions(): Boolean {
      // This assert runs only when JVM assertions are enabled.
      assert(!destroyed.get())
      return native_hasSubscriptions(this.nativeRef)
    }

    override fun subscribe(cb: OnFilesTransferStatsCallback?): Subscription {
      assert(!destroyed.get())
      return native_subscribe(this.nativeRef, cb)
    }

    override fun subscribeUnmanaged(cb: OnFilesTransferStatsCallback?) {
      assert(!destroyed.get())
      native_subscribeUnmanaged(this.nativeRef, cb)
    }

    private external fun nativeDestroy(nativeRef: Long)

    private external fun native_hasSubscriptions(nativeRef: Long): Boolean

    private external fun native_subscribe(
      nativeRef: Long,
      cb: OnFilesTransferStatsCallback?,
    ): Subscription

    private external fun native_subscribeUnmanaged(
      nativeRef: Long,
      cb: OnFilesTransferStatsCallback?,
    )
  }
}
