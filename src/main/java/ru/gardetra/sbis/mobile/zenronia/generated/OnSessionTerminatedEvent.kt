package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие о завершении сессии.
 */
@Keep
abstract class OnSessionTerminatedEvent internal constructor() {
    /**
     * Проверка подписки на событие.
     * @return
     * true, если есть хотя бы один подписчик.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на событие. При удалении или освобождении объекта подписки подписка на событие будет автоматически отменена.
     * @param cb
     * метод обратного вызова.
     * @return
     * объект подписки.
     */
    abstract fun subscribe(cb: OnSessionTerminatedCallback?): Subscription

    /**
     * Подписка на событие. Подписка на событие НЕ будет автоматически отменена в деструкторе.
     * @param cb
     * метод обратного вызова.
     */
    abstract fun subscribeUnmanaged(cb: OnSessionTerminatedCallback?)

    /**
     * Same lifecycle as the other event proxies: one native handle, released once by destroy or,
     * failing that, by finalize.
     */
    class CppProxy(private var nativeRef: Long) : OnSessionTerminatedEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        // The atomic getAndSet allows a single nativeDestroy call, whichever of destroy or
        // finalize runs first.
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // Enforced only with JVM assertions enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        override fun subscribe(cb: OnSessionTerminatedCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }

        // Unlike subscribe, nothing is returned, so no Subscription object exists to cancel this
        // subscription.
        override fun subscribeUnmanaged(cb: OnSessionTerminatedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }

        // Native bindings resolve by method name, so keep names and signatures in step with the
        // native code.
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            cb: OnSessionTerminatedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            cb: OnSessionTerminatedCallback?
        )
    }
}
