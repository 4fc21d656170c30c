package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие об обновлении информации об экране.
 */
@Keep
abstract class OnStreamInfoUpdatedEvent internal constructor() {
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
    abstract fun subscribe(cb: OnStreamInfoUpdatedCallback?): Subscription

    /**
     * Подписка на событие. Подписка на событие НЕ будет автоматически отменена в деструкторе.
     * @param cb
     * метод обратного вызова.
     */
    abstract fun subscribeUnmanaged(cb: OnStreamInfoUpdatedCallback?)

    /**
     * Proxy for a native event. The object holds the handle until destroy releases it.
     */
    class CppProxy(
        private var nativeRef: Long
    ) : OnStreamInfoUpdatedEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        // Repeated or concurrent calls reach nativeDestroy only once, because getAndSet returns
        // the previous flag.
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        // Runs when the object is garbage collected if destroy was skipped, so the release time is
        // not predictable.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        // Keep the returned Subscription referenced. Per the contract above, releasing it cancels
        // the subscription.
        override fun subscribe(cb: OnStreamInfoUpdatedCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnStreamInfoUpdatedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }

        // Bound to native symbols by name, so renames need a matching native change.
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            cb: OnStreamInfoUpdatedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            cb: OnStreamInfoUpdatedCallback?
        )
    }
}
