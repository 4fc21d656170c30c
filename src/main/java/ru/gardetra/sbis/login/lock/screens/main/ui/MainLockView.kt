package ru.gardetra.sbis.login.lock.screens.main.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.lock_common.views.keyboard.ExtraButtonMode

/**
 * Основной экран блокировки.
 *
 * @SelfDocumented
 */
internal interface MainLockView : MviView<MainLockView.Model, MainLockView.Event> {

    /** @SelfDocumented */
    sealed interface Event {
        /** @SelfDocumented */
        object EnterByLogin: Event

        /** @SelfDocumented */
        object OnAllUsersClicked: Event

        /** @SelfDocumented */
        object ForgotPin: Event

        /**
         * Нажата кнопка с номером.
         *
         * @property value номер кнопки.
         *
         * @SelfDocumented
         */
        data class OnKeyClicked(val value: String): Event

        /** @SelfDocumented */
        object OnBioClicked: Event

        /** @SelfDocumented */
        object RemoveOneKey : Event

        /** @SelfDocumented */
        object ClearAllInput : Event

        /** @SelfDocumented */
        object UnlockInput : Event

        /**
         * Выбран пользователь [user].
         */
        data class UserSelected(val user: ILockUserData): Event
    }

    /**
     * Модель контента основного экрана блокировки.
     *
     * @property pinFilledCount    количество установленных цифр пин-кода.
     * @property isInputLocked     заблокирован ли ввод.
     * @property isPinRestoreShown отображена ли кнопка восстановления пин-кода.
     * @property isAuthByLoginShown отображена ли кнопка авторизации через логин.
     * @property extraButtonMode   режим кнопки на клавиатуре.
     *
     * @SelfDocumented
     */
    data class Model(
        val pinFilledCount: Int,
        val isInputLocked: Boolean,
        val isPinRestoreShown: Boolean,
        val isAuthByLoginShown: Boolean,
        val extraButtonMode: ExtraButtonMode,
        val selectedUser: ILockUserData?,
        val otherUsers: List<ILockUserData>
    )
}
