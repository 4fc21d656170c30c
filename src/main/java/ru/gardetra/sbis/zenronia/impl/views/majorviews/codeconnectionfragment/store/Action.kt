package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store

import java.util.UUID

/**
 * Класс с описанием экшенов
 */
internal sealed interface Action {
    /** действие "подписка на события" */
    data object SubscribeForAdminServiceEventsAction : Action

    /** действие "загрузить код" */
    data object LoadCodeAction : Action

    /** действие "установить новое состояние" */
    data class SetNewStateAction(val sessionId: UUID?) : Action

    /** действие "запросить информацию по оператору" */
    data class OperatorInfoAction(val sessionId: UUID) : Action

    /**
     * действие "получить статус подключения"
     */
    data object StatusConnectionServerAction : Action
}
