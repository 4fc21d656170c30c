/*
 * Exposes two native-backed accessors, one for frame-rate change events and one for keyframe
 * requests, behind an abstract class that CppProxy implements by holding a native handle. Each
 * proxy call checks the destroyed flag and passes the handle to a JNI function. destroy, called
 * directly or from finalize, releases the native object at most once.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class AcceptorStreamingInteractionInterface {

    abstract fun onChangeFrameRate(): OnChangeFrameRateEvent

    abstract fun onKeyframeRequested(): OnKeyframeRequestedEvent

    class CppProxy(private var nativeRef: Long) : AcceptorStreamingInteractionInterface() {

        override fun onChangeFrameRate(): OnChangeFrameRateEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onChangeFrameRate(nativeRef)
        }

        override fun onKeyframeRequested(): OnKeyframeRequestedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onKeyframeRequested(nativeRef)
        }

        private external fun native_onChangeFrameRate(_nativeRef: Long): OnChangeFrameRateEvent

        private external fun native_onKeyframeRequested(_nativeRef: Long): OnKeyframeRequestedEvent

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller, whether explicit or
            // from finalize, reaches nativeDestroy.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        private val destroyed = AtomicBoolean(false)
    }
}
