/*
 * Computes a value once and caches it, guarding the first computation with the given lock or, when
 * none is passed, the instance itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.melreza

import java.io.Serializable

/**
 * Lazy value computed once under [lock], which defaults to this instance.
 */
class SynchronizedLazyImpl(lock: Any?, initializer: () -> Any?) : Lazy<Any?>, Serializable {
    var initializer: (() -> Any?)? = initializer

    @Volatile
    var _value: Any? = UNINITIALIZED_VALUE
    val lock: Any

    init {
        this.lock = if (lock != null) lock else this
    }

    override val value: Any?
        get() {
            var initialized: Any?
            val current = this._value
            // Fast path without locking; the volatile read lets a value stored by another thread
            // be seen, and the check is repeated under the lock so only one thread runs the
            // initializer.
            if (current !== UNINITIALIZED_VALUE) {
                return current
            }
            val lock = lock
            synchronized(lock) {
                initialized = this._value
                if (initialized === UNINITIALIZED_VALUE) {
                    val init = initializer
                    initialized = init!!.invoke()
                    _value = initialized
                    // Dropping the initializer releases whatever it captured once the value is
                    // stored.
                    initializer = null
                }
                return initialized
            }
        }

    override fun isInitialized(): Boolean {
        return _value !== UNINITIALIZED_VALUE
    }

    override fun toString(): String {
        return if (this.isInitialized()) this.value.toString() else "Lazy value not initialized yet."
    }

    private fun writeReplace(): Any {
        return InitializedLazyImpl(value)
    }
}
