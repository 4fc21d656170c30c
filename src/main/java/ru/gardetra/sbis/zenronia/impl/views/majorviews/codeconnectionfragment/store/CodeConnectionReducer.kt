/*
 * Folds each executor message into a copy of CodeConnectionState that changes exactly one field
 * and keeps the others as they were.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStore.CodeConnectionState

/**
 * Обработчик редьюсов состояния шторки подключения
 *
 */
internal class CodeConnectionReducer : Reducer<CodeConnectionState, Message> {
    /**
     * This when has no else branch, so it compiles only while it covers every Message type.
     */
    override fun CodeConnectionState.reduce(msg: Message) = when (msg) {
        is Message.StatusConnectionServerMessage -> copy(isConnected = msg.isConnected)
        is Message.LoadConnectionCodeMessage -> copy(connectionCode = msg.code)
        is Message.ChangeStateMessage -> copy(state = msg.state)
        is Message.SetOperatorInfoMessage -> copy(operatorsItem = msg.operatorsItem)
    }
}
