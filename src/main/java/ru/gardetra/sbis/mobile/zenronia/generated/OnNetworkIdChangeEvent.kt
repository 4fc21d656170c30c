/*
 * Connects Kotlin to a native network-id change event. Listeners are OnNetworkIdChangeCallback
 * objects, and every call on CppProxy is forwarded through JNI with the nativeRef handle. Calls on
 * a proxy should stop once destroy has run.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnNetworkIdChangeEvent {
  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(cb: OnNetworkIdChangeCallback?): Subscription

  abstract fun subscribeUnmanaged(cb: OnNetworkIdChangeCallback?)

  class CppProxy(
    private var nativeRef: Long,
  ) : OnNetworkIdChangeEvent() {
    // This flag becomes true on the first destroy call and never goes back to false.
    private var destroyed = AtomicBoolean(false)

    init {
      if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
    }

    fun destroy() {
      // Only the call that changes the flag from false to true reaches nativeDestroy, so
      // concurrent or repeated calls are harmless.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef)
    }

    // This is invoked as a JVM finalizer, so collection releases the native handle if nothing else
    // did.
    fun finalize() {
      destroy()
    }

    override fun hasSubscriptions(): Boolean {
      // The destroyed check is enforced only when the JVM runs with assertions enabled.
      assert(!destroyed.get())
      return native_hasSubscriptions(this.nativeRef)
    }

    override fun subscribe(cb: OnNetworkIdChangeCallback?): Subscription {
      assert(!destroyed.get())
      return native_subscribe(this.nativeRef, cb)
    }

    override fun subscribeUnmanaged(cb: OnNetworkIdChangeCallback?) {
      assert(!destroyed.get())
      native_subscribeUnmanaged(this.nativeRef, cb)
    }

    private external fun nativeDestroy(nativeRef: Long)

    private external fun native_hasSubscriptions(nativeRef: Long): Boolean

    private external fun native_subscribe(
      nativeRef: Long,
      cb: OnNetworkIdChangeCallback?,
    ): Subscription

    private external fun native_subscribeUnmanaged(
      nativeRef: Long,
      cb: OnNetworkIdChangeCallback?,
    )
  }
}
