package ru.gardetra.sbis.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Жизненный цикл события [AssemblyStartedEvent].
 */
@Keep
abstract class AssemblyStartedEvent {
    /**
     * Подписаться на событие.
     *
     * @param cb Функция обратного вызова при событии [AssemblyStartedEvent].
     * @return Объект Subscription для управления подпиской.
     */
    abstract fun subscribe(cb: AssemblyStartedCallback?): Subscription

    /**
     * Подписаться на событие без получения объекта подписки.
     */
    abstract fun subscribeUnmanaged(cb: AssemblyStartedCallback?)

    /**
     * Есть ли подписки на событие.
     *
     * @return true, если есть.
     */
    abstract fun hasSubscriptions(): Boolean


}
