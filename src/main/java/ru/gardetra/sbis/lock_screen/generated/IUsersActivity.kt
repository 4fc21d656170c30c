/*
 * Lets callers register an activity provider and read the time of the last user touch, both
 * answered by native code. CppProxy asserts that it is still live, then forwards each call with
 * its handle. instance() supplies the object to use. lastUserActivity is nullable, so a read can
 * yield no time.
 */
package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class IUsersActivity protected constructor() {
    /**
     * Инициализация последнего трекаемого события
     *
     * @param impl - имплементация для трекаемого события
     */
    abstract fun init(impl: UsersActivityProvider?)

    /**
     * время последнего тача
     */
    abstract val lastUserActivity: Date?

    class CppProxy constructor(
        nativeRef: Long
    ) : IUsersActivity() {
        private val destroyed = AtomicBoolean(false)
        private val nativeRef: Long

        fun finalize() {
            destroy()
        }

        // impl may be null and is handed to native code as is.
        override fun init(impl: UsersActivityProvider?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_init(nativeRef, impl)
        }

        // Each read is a fresh native call; nothing is cached on this side.
        override val lastUserActivity: Date?
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_getLastUserActivity(nativeRef)
            }

        private external fun nativeDestroy(nativeRef: Long)
        // getAndSet makes the native release happen once, whether destroy() is called directly,
        // from finalize(), or both.
        fun destroy() {
            val didDestroy: Boolean = destroyed.getAndSet(true)
            if (!didDestroy) {
                nativeDestroy(nativeRef)
            }
        }

        private external fun native_init(_nativeRef: Long, impl: UsersActivityProvider?)
        private external fun native_getLastUserActivity(_nativeRef: Long): Date?

        init {
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }

    companion object {

        @JvmStatic
        external fun instance(): IUsersActivity
    }
}
