package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store

import connectionstore.Message
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState

/**
 * Сообщение для обновления состояния подключения к клиенту.
 * @property state State.
 */
internal data class ChangeStateMessage(val state: SessionState): Message
