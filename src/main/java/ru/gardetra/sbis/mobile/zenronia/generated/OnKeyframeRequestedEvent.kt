/*
 * Exposes a native keyframe-request event to Kotlin. Code can query whether any listeners exist,
 * subscribe an OnKeyframeRequestedCallback and get a Subscription back, or subscribe without one.
 * CppProxy holds the native handle and forwards each call over JNI.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnKeyframeRequestedEvent {
  abstract fun hasSubscriptions(): Boolean

  abstract fun subscribe(cb: OnKeyframeRequestedCallback?): Subscription

  abstract fun subscribeUnmanaged(cb: OnKeyframeRequestedCallback?)

  class CppProxy(
    private var nativeRef: Long,
  ) : OnKeyframeRequestedEvent() {
    // This flag is shared by destroy and the asserts in the forwarding methods.
    private var destroyed = AtomicBoolean(false)

    init {
      if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
    }

    fun destroy() {
      // getAndSet(true) flips the flag and reports its old value in one step, so nativeDestroy
      // never runs twice for the same nativeRef.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(this.nativeRef)
    }

    // The JVM treats this as a finalizer, so destroy also runs when the proxy is garbage
    // collected.
    fun finalize() {
      destroy()
    }

    override fun hasSubscriptions(): Boolean {
      assert(!destroyed.get())
      return native_hasSubscriptions(this.nativeRef)
    }

    // The Subscription is produced on the native side. subscribeUnmanaged registers the callback
    // without returning one.
    override fun subscribe(cb: OnKeyframeRequestedCallback?): Subscription {
      assert(!destroyed.get())
      return native_subscribe(this.nativeRef, cb)
    }

    override fun subscribeUnmanaged(cb: OnKeyframeRequestedCallback?) {
      assert(!destroyed.get())
      native_subscribeUnmanaged(this.nativeRef, cb)
    }

    private external fun nativeDestroy(nativeRef: Long)

    private external fun native_hasSubscriptions(nativeRef: Long): Boolean

    private external fun native_subscribe(
      nativeRef: Long,
      cb: OnKeyframeRequestedCallback?,
    ): Subscription

    private external fun native_subscribeUnmanaged(
      nativeRef: Long,
      cb: OnKeyframeRequestedCallback?,
    )
  }
}
