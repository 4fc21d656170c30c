/*
 * Answers whether a named feature is enabled, either in general or for a given client and user id,
 * by asking native code. The static instance() obtains the service from native code. CppProxy
 * forwards both queries with its handle after the destroyed check.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

@Keep
abstract class FeatureService {

    abstract fun getFeatureState(name: String): Boolean

    abstract fun getFeatureStateById(name: String, client: Long?, user: Long?): Boolean

    companion object {
        @JvmStatic
        external fun instance(): FeatureService
    }

    class CppProxy(private var nativeRef: Long) : FeatureService() {

        override fun getFeatureState(name: String): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getFeatureState(nativeRef, name)
        }

        /**
         * client and user are nullable boxed Longs and are passed through unchanged, so a null
         * reaches the native side as a Java null.
         */
        override fun getFeatureStateById(name: String, client: Long?, user: Long?): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getFeatureStateById(nativeRef, name, client, user)
        }

        private external fun native_getFeatureState(_nativeRef: Long, name: String?): Boolean

        private external fun native_getFeatureStateById(_nativeRef: Long, name: String?, client: Long?, user: Long?): Boolean

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Repeated calls do nothing after the first, because getAndSet flips the flag only once.
         */
        fun destroy() {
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
