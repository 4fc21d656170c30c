package ru.gardetra.sbis.login.lock.screens.allusers.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.lock_screen.generated.ILockUserData

/**
 * Экран со списком всех пользователей устройства.
 */
internal interface AllUsersView : MviView<AllUsersView.Model, AllUsersView.Event> {

    /** @SelfDocumented */
    data class Model(val users: List<ILockUserData>)

    /** @SelfDocumented */
    sealed interface Event {
        /** Выбран пользователь из списка. */
        data class OnUserClicked(val userData: ILockUserData) : Event

        /** Выбран "Другой пользователь". */
        object OnAnotherUserClicked : Event

        /** Нажато "Войти по логину". */
        object OnLoginClicked : Event
    }
}
