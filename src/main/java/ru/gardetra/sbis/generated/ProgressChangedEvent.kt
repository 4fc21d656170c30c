package ru.gardetra.sbis.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Жизненный цикл события [ProgressChangedEvent].
 */
@Keep
abstract class ProgressChangedEvent {
    /**
     * Подписаться на событие.
     *
     * @param cb Функция обратного вызова при событии [ProgressChangedEvent].
     * @return Объект Subscription для управления подпиской.
     */
    abstract fun subscribe(cb: ProgressChangedCallback?): Subscription

    /**
     * Подписаться на событие без получения объекта подписки.
     */
    abstract fun subscribeUnmanaged(cb: ProgressChangedCallback?)

    /**
     * Есть ли подписки на событие.
     *
     * @return true, если есть.
     */
    abstract fun hasSubscriptions(): Boolean


}
