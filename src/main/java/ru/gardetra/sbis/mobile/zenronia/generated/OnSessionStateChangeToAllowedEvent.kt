package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие о разрешении соединения.
 */
@Keep
abstract class OnSessionStateChangeToAllowedEvent internal constructor() {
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
    abstract fun subscribe(cb: OnSessionStateChangeToAllowedCallback?): Subscription

    /**
     * Подписка на событие. Подписка на событие НЕ будет автоматически отменена в деструкторе.
     * @param cb
     * метод обратного вызова.
     */
    abstract fun subscribeUnmanaged(cb: OnSessionStateChangeToAllowedCallback?)

    /**
     * Wraps a native event object addressed by nativeRef, and every call forwards that handle to
     * native code. Call destroy when done rather than relying on finalization.
     */
    class CppProxy(private var nativeRef: Long) : OnSessionStateChangeToAllowedEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        // getAndSet checks and sets the flag in one atomic step, so nativeDestroy runs at most
        // once, even if destroy is called again, concurrently, or later from finalize.
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        // Backstop for when destroy was never called. After an explicit destroy this does nothing.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // Checked only when JVM assertions are enabled. Otherwise the call reaches native code
            // whatever the flag holds.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        override fun subscribe(cb: OnSessionStateChangeToAllowedCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnSessionStateChangeToAllowedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, cb)
        }

        // External methods bind to native symbols by name, so renaming any of them needs the
        // native side changed too.
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            cb: OnSessionStateChangeToAllowedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            cb: OnSessionStateChangeToAllowedCallback?
        )
    }
}
