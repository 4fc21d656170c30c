package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Содержит общие свойства FlashCall для View-компонентов.
 * Описывает контракт взаимодействия слоя бизнес-логики View-компонентов (мобильное приложение)
 * со слоем визуальной модели и View-представлениями (Controller <–> ViewModel, View).
 */
interface FlashCallView : MviView<FlashCallView.Model, FlashCallView.Event> {

    /** @SelfDocumented */
    data class Model(
        val time: String
    )

    /**
     * Возможные вариации событий по обработке ввода от пользователя.
     */
    sealed interface Event {

        /**
         * Событие сообщающие, что нужно выдать клиенту возможность совершить звонок на указанный номер.
         * @param phone - номер телефона, на который нужно совершить вызов.
         */
        data class AskToCall(val phone: String): Event

        /**
         * Событие сообщающие, что нужно переключиться на другой вид авторизации.
         */
        object SwitchToLegacyWay: Event
    }
}
