package ru.gardetra.sbis.login.lock.screens.setpin.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * The view renders Model and emits Event. FullyResetState is sent only while the back control is
 * shown. UnlockInput is sent from the error callback on a locked input.
 */
interface SetPinView : MviView<SetPinView.Model, SetPinView.Event> {

    data class Model(
        /**
         * Кнопка возврата на предыдущий экран(панель навигации).
         */
        val isBackToPrevStepShown: Boolean,
        /**
         * Заголовка текущего экрана
         */
        val title: String,
        /**
         * Количество введеных точек
         */
        val pinFilledCount: Int,
        /**
         * Надо ли заблокировать ввод данных.
         */
        val isInputLocked: Boolean,
        /**
         * Показывать логотип
         */
        val isToolbarShown: Boolean,
        /**
         * Показывать кнопку возврата к восстановлению.
         */
        val isRestoreShown: Boolean
    )

    sealed interface Event {
        object ForgotPin : Event
        object FullyResetState : Event
        object ClearAllInput : Event
        object RemoveOneKey : Event
        object UnlockInput : Event
        data class OnKeyClicked(val value: String) : Event
    }
}
