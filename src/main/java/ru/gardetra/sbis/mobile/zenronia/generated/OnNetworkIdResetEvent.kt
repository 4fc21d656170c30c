/*
 * Gives Kotlin access to a native network-id reset event. Callers can ask whether it has listeners
 * and register OnNetworkIdResetCallback objects, either with a returned Subscription or without
 * one. CppProxy carries out these calls over JNI using its nativeRef handle.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnNetworkIdResetEvent {
  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(cb: OnNetworkIdResetCallback?): Subscription

  abstract fun subscribeUnmanaged(cb: OnNetworkIdResetCallback?)

  class CppProxy(
    private var nativeRef: Long,
  ) : OnNetworkIdResetEvent() {
    // This flag guards the native handle against being freed twice.
    private var destroyed = AtomicBoolean(false)

    init {
      if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
    }

    fun destroy() {
      // The previous flag value decides the outcome: false means this call owns the release and
      // runs nativeDestroy, while true means another call already did.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef)
    }

    // The garbage collector invokes this finalizer, so native memory is freed even without an
    // explicit destroy.
    fun finalize() {
      destroy()
    }

    override fun hasSubscriptions(): Boolean {
      assert(!destroyed.get())
      return native_hasSubscriptions(this.nativeRef)
    }

    override fun subscribe(cb: OnNetworkIdResetCallback?): Subscription {
      // The assert is checked only when JVM assertions are enabled; the call then goes straight to
      // native code.
      assert(!destroyed.get())
      return native_subscribe(this.nativeRef, cb)
    }

    override fun subscribeUnmanaged(cb: OnNetworkIdResetCallback?) {
      assert(!destroyed.get())
      native_subscribeUnmanaged(this.nativeRef, cb)
    }

    private external fun nativeDestroy(nativeRef: Long)

    private external fun native_hasSubscriptions(nativeRef: Long): Boolean

    private external fun native_subscribe(
      nativeRef: Long,
      cb: OnNetworkIdResetCallback?,
    ): Subscription

    private external fun native_subscribeUnmanaged(
      nativeRef: Long,
      cb: OnNetworkIdResetCallback?,
    )
  }
}
