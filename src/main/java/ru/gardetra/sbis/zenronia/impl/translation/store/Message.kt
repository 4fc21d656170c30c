/*
 * Commands the store sends to its reducer; each carries one value for TranslationState, and most
 * are inline value classes wrapping that single value.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store

import android.util.Size

/**  Команды для изменения состояния */
internal sealed interface Message {

    /** Развернуть/Свернуть меню. */
    @JvmInline
    value class RootMenuStateMessage(val stateMenu: MotionState) : Message

    /** Сообщение об изменении размеров вьюшки*/
    @JvmInline
    value class ResizeMessage(val size: Size) : Message

    /** Обновить количество экранов. */
    @JvmInline
    value class CountDisplayMessage(val count: Int?) : Message

    /**
     * The nullable index is copied into selectedDisplay as is.
     */
    @JvmInline
    value class SelectDisplayMessage(val index: Int?) : Message

    @JvmInline
    value class RecordingChangeStateMessage(val recordingState: RecordingState) : Message

    /**
     * A data class rather than a value class; the reducer ignores its value.
     */
    data class UserProfileUpdatedMessage(val value: Boolean) : Message

}
