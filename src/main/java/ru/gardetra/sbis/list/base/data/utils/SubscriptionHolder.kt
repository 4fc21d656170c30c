package ru.gardetra.sbis.list.base.data.utils

import timber.log.Timber

/**
 * Хранитель подписки на какой-либо метод api, а также вспомогательные методы.
 * При вызове [clear] - удаляет подписку через её метод disable().
 *
 */

class SubscriptionHolder(internal var subscription: Any?) {

    fun clear() {
        try {
            subscription?.let {
                // Reflection accepts any object with a public no-argument disable(). A failure is
                // only logged, and the reference is still dropped.
                it::class.java.getMethod("disable").invoke(subscription)
            }
        } catch (err: Throwable) {
            Timber.d(err)
        }
        subscription = null
    }
}
