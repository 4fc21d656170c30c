package ru.gardetra.sbis.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Жизненный цикл события [ArtifactNotAddedEvent].
 */
@Keep
abstract class ArtifactNotAddedEvent {
    /**
     * Подписаться на событие.
     *
     * @param cb Функция обратного вызова при событии [ArtifactNotAddedEvent].
     * @return Объект Subscription для управления подпиской.
     */
    abstract fun subscribe(cb: ArtifactNotAddedCallback?): Subscription

    /**
     * Подписаться на событие без получения объекта подписки.
     */
    abstract fun subscribeUnmanaged(cb: ArtifactNotAddedCallback?)

    /**
     * Есть ли подписки на событие.
     *
     * @return true, если есть.
     */
    abstract fun hasSubscriptions(): Boolean


}
