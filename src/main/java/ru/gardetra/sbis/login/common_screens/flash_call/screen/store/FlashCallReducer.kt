/*
 * MVI reducer for the FlashCall store. A TimeChanged message copies the state with its new
 * secondsToEnd and leaves the other fields unchanged.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Переносит оставшееся время ожидания звонка в состояние.
 */
internal class FlashCallReducer : Reducer<FlashCallStore.State, Message> {

    override fun FlashCallStore.State.reduce(msg: Message): FlashCallStore.State = when (msg) {
        is Message.TimeChanged -> copy(secondsToEnd = msg.secondsToEnd)
    }
}
