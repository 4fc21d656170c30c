package ru.gardetra.sbis.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Жизненный цикл события [PackageDeliveryErrorEvent].
 */
@Keep
abstract class PackageDeliveryErrorEvent {
    /**
     * Подписаться на событие.
     *
     * @param cb Функция обратного вызова при событии [PackageDeliveryErrorEvent].
     * @return Объект Subscription для управления подпиской.
     */
    abstract fun subscribe(cb: PackageDeliveryErrorCallback?): Subscription

    /**
     * Подписаться на событие без получения объекта подписки.
     */
    abstract fun subscribeUnmanaged(cb: PackageDeliveryErrorCallback?)

    /**
     * Есть ли подписки на событие.
     *
     * @return true, если есть.
     */
    abstract fun hasSubscriptions(): Boolean


}
