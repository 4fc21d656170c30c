package ru.gardetra.sbis.zenronia.impl.views.launcher.view

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Интерфейс UI лаунчера для mvi стора.
 *
 * @see MviView
 */
interface LauncherView : MviView<LauncherView.LauncherModel, LauncherView.Event> {

    /**
     * Модель для отрисовки ui лаунчера
     */
    data class LauncherModel(
        val connectionCode: String? = null,
        val isServerConnectionAvailable: Boolean? = null
    )

    /**
     * Интерфейс возможный событий UI лаунчера.
     */
    sealed interface Event {
        /**
         * Нажатие обновления кода подключения.
         */
        object UpdateConnectionCodeClick : Event
        /**
         * Нажатие поделится кодом подключения.
         */
        object ShareConnectionCodeClick : Event
    }
}
