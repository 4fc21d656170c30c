/*
 * Wraps a native new-session event for Kotlin callers. It reports whether listeners exist and
 * accepts OnNewSessionCallback subscriptions. CppProxy sends each call through JNI with its
 * nativeRef handle until destroy marks it spent.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnNewSessionEvent {
  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(cb: OnNewSessionCallback?): Subscription

  abstract fun subscribeUnmanaged(cb: OnNewSessionCallback?)

  class CppProxy(
    private var nativeRef: Long,
  ) : OnNewSessionEvent() {
    // This flag is set by the first destroy call.
    private var destroyed = AtomicBoolean(false)

    init {
      if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
    }

    fun destroy() {
      // getAndSet returns the earlier value, so nativeDestroy runs only for the first of any
      // number of destroy calls.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef)
    }

    // The JVM calls this finalizer on collection, which frees the native side when destroy was
    // skipped.
    fun finalize() {
      destroy()
    }

    override fun hasSubscriptions(): Boolean {
      assert(!destroyed.get())
      return native_hasSubscriptions(this.nativeRef)
    }

    // The Subscription returned here comes back from the native side.
    override fun subscribe(cb: OnNewSessionCallback?): Subscription {
      assert(!destroyed.get())
      return native_subscribe(this.nativeRef, cb)
    }

    override fun subscribeUnmanaged(cb: OnNewSessionCallback?) {
      assert(!destroyed.get())
      native_subscribeUnmanaged(this.nativeRef, cb)
    }

    private external fun nativeDestroy(nativeRef: Long)

    private external fun native_hasSubscriptions(nativeRef: Long): Boolean

    private external fun native_subscribe(
      nativeRef: Long,
      cb: OnNewSessionCallback?,
    ): Subscription

    private external fun native_subscribeUnmanaged(
      nativeRef: Long,
      cb: OnNewSessionCallback?,
    )
  }
}
