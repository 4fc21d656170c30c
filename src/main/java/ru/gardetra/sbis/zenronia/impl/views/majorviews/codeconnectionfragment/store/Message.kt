package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store

import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.views.operators.OperatorsItem

/**
 * Сообщение для [CodeConnectionReducer].
 */
internal sealed interface Message {

    /**
     * Сообщение о доступности подключения к серверу.
     */
    @JvmInline
    value class StatusConnectionServerMessage(val isConnected: Boolean) : Message

    /**
     * Сообщение для загрузки кода на экран кодов подключений.
     */
    data class LoadConnectionCodeMessage(val code: String?) : Message

    /**
     * Появляется, когда состояние сессии обновилось.
     */
    data class ChangeStateMessage(val state: SessionState) : Message

    /**
     * Сообщение с информацией об операторе, если она известна.
     */
    @JvmInline
    value class SetOperatorInfoMessage(val operatorsItem: OperatorsItem?) : Message
}
