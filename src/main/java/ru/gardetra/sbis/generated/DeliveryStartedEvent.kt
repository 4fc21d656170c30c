package ru.gardetra.sbis.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Жизненный цикл события [DeliveryStartedEvent].
 */
@Keep
abstract class DeliveryStartedEvent {
    /**
     * Подписаться на событие.
     *
     * @param cb Функция обратного вызова при событии [DeliveryStartedEvent].
     * @return Объект Subscription для управления подпиской.
     */
    abstract fun subscribe(cb: DeliveryStartedCallback?): Subscription

    /**
     * Подписаться на событие без получения объекта подписки.
     */
    abstract fun subscribeUnmanaged(cb: DeliveryStartedCallback?)

    /**
     * Есть ли подписки на событие.
     *
     * @return true, если есть.
     */
    abstract fun hasSubscriptions(): Boolean


}
