/*
 * Reducer for the translation store: turns each Message into a copy of TranslationState with the
 * one matching field replaced.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store

import com.arkivanov.mvikotlin.core.store.Reducer

/** Один из механизмов MVI. Он определяет как изменить текущее `состояние` при получении
 * определенного `сообщения`.
 * */
internal class ReducerImpl : Reducer<TranslationState, Message> {

    /**
     * Every branch returns a new copy; for example ResizeMessage(Size(1280, 720)) changes only
     * translationViewSize and keeps motionState, displayCount and the rest.
     * UserProfileUpdatedMessage yields an unchanged copy.
     */
    override fun TranslationState.reduce(msg: Message): TranslationState {
        // The when is exhaustive over the sealed Message interface, so a new message type does not
        // compile until it gets a branch here.
        return when (msg) {

            is Message.UserProfileUpdatedMessage -> { copy() }

            is Message.RootMenuStateMessage -> { copy(
                motionState = msg.stateMenu
            ) }

            is Message.ResizeMessage -> { copy(
                translationViewSize = msg.size
            ) }

            is Message.CountDisplayMessage -> { copy(
                displayCount = msg.count
            ) }

            is Message.SelectDisplayMessage -> copy(
                selectedDisplay = msg.index
            )

            is Message.RecordingChangeStateMessage -> copy(
                recordingState = msg.recordingState
            )

        }
    }
}
