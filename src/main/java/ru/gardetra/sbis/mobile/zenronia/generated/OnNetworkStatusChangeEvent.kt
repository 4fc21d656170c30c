/*
 * Bridges a native network-status change event into Kotlin. A listener is an
 * OnNetworkStatusChangeCallback, and subscribe returns a Subscription created natively, while
 * subscribeUnmanaged returns nothing. CppProxy stores the native handle and passes it to each
 * external function.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnNetworkStatusChangeEvent {
  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(cb: OnNetworkStatusChangeCallback?): Subscription

  abstract fun subscribeUnmanaged(cb: OnNetworkStatusChangeCallback?)

  class CppProxy(
    private var nativeRef: Long,
  ) : OnNetworkStatusChangeEvent() {
    // This flag is read by the asserts and swapped by destroy, so that destroy releases the native
    // object at most once.
    private var destroyed = AtomicBoolean(false)

    init {
      if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
    }

    fun destroy() {
      // Because getAndSet is atomic, two threads calling destroy together still trigger exactly
      // one nativeDestroy.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef)
    }

    // This acts as a JVM finalizer, so destroy runs when the proxy becomes unreachable.
    fun finalize() {
      destroy()
    }

    override fun hasSubscriptions(): Boolean {
      // The assert runs only when JVM assertions are enabled.
      assert(!destroyed.get())
      return native_hasSubscriptions(this.nativeRef)
    }

    override fun subscribe(cb: OnNetworkStatusChangeCallback?): Subscription {
      assert(!destroyed.get())
      return native_subscribe(this.nativeRef, cb)
    }

    override fun subscribeUnmanaged(cb: OnNetworkStatusChangeCallback?) {
      assert(!destroyed.get())
      native_subscribeUnmanaged(this.nativeRef, cb)
    }

    private external fun nativeDestroy(nativeRef: Long)

    private external fun native_hasSubscriptions(nativeRef: Long): Boolean

    private external fun native_subscribe(
      nativeRef: Long,
      cb: OnNetworkStatusChangeCallback?,
    ): Subscription

    private external fun native_subscribeUnmanaged(
      nativeRef: Long,
      cb: OnNetworkStatusChangeCallback?,
    )
  }
}
