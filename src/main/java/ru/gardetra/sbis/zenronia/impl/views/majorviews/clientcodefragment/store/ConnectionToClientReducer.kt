/*
 * Applies each store message to ConnectionToClientState by copying the state with one field
 * changed. Each message type sets exactly one flag, and any other Message type throws
 * NoWhenBranchMatchedException.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store

import com.arkivanov.mvikotlin.core.store.Reducer
import connectionstore.Message
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStore.ConnectionToClientState

/**
 * Реализация Reducer.
 */
internal class ConnectionToClientReducer() : Reducer<ConnectionToClientState, Message> {
    override fun ConnectionToClientState.reduce(msg: Message): ConnectionToClientState {
        return when (msg) {
            is LoadStatusNetworkMessage -> copy(
                isNetworkAvailable = msg.isNetworkAvailable
            )

            is LoadStateInputMessage -> copy(
                isInputActive = msg.isInputActive
            )

            is ChangeStateMessage -> {
                // Any session state other than IDLE counts as connected. A missing initiator
                // session is reported by the executor as IDLE, so it reads as not connected.
                copy(
                    connectionState = msg.state != SessionState.IDLE
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
