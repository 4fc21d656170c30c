package ru.gardetra.sbis.zenronia.impl.viewmodel

import java.util.UUID

import ru.gardetra.sbis.mobile.zenronia.generated.SessionState

/**
 * Класс модели представления статуса соединения
 *
 * @property id               идентификатор соединения
 * @property sessionState     состояние соединения
 */
@Deprecated("не используется в новом UI")
data class ConnectionViewModel(
    val id: UUID,
    val sessionState: SessionState,
    val performNewConnectionButtonClick: (() -> Unit)? = null,
    val performRejectButtonClick: (() -> Unit)? = null,
    val performCompleteButtonClick: (() -> Unit)? = null,
    val performCompleteAllButtonClick: (() -> Unit)? = null,
    val allowButtonClick: (() -> Unit)? = null,
) {

    /**
     * Вызвать обработчик нажатия кнопки нового подключения, если он задан
     */
    fun performNewConnectionButtonClick(): Unit? = performNewConnectionButtonClick?.invoke()

    /**
     * Вызвать обработчик нажатия кнопки отклонения, если он задан
     */
    fun performRejectButtonClick(): Unit? = performRejectButtonClick?.invoke()

    /**
     * Вызвать обработчик нажатия кнопки завершения, если он задан
     */
    fun performCompleteButtonClick(): Unit? = performCompleteButtonClick?.invoke()

    /**
     * Вызвать обработчик нажатия кнопки завершения всех подключений, если он задан
     */
    fun performCompleteAllButtonClick(): Unit? = performCompleteAllButtonClick?.invoke()

    /**
     * Вызвать обработчик нажатия кнопки разрешения, если он задан
     */
    fun allowButtonClick(): Unit? = allowButtonClick?.invoke()
}
