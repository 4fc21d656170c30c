package ru.gardetra.sbis.login.lock.screens.allusers.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import java.util.UUID

/**
 * Хранилище экрана с определением всех используемых данных и их моделей.
 */
interface AllUsersStore : Store<AllUsersStore.Intent, AllUsersStore.State, AllUsersStore.Label> {

    /**
     * Команды пользователя/экрана.
     */
    sealed interface Intent {
        /** Был выбран пользователь. */
        data class OnUserClicked(val data: ILockUserData) : Intent

        /** Был выбран вход под другим пользователем. */
        object OnAnotherUserClicked : Intent
    }

    /**
    * Данные состояния отображения списка пользователей.
     */
    @Parcelize
    data class State(
        val case: AllUsersCase = AllUsersCase.INTERNAL,
        // Список пользователей не сохраняется при восстановлении состояния.
        @IgnoredOnParcel
        val users: List<ILockUserData> = emptyList(),
    ) : Parcelable {

        /**
         * Prints both fields, including users. Users are not parcelled, so a restored State always
         * starts with an empty list until the initial load dispatches new users.
         */
        override fun toString(): String = "State(case=$case, users=$users)"
    }

    /**
     * Вспомогательные события и команды пользователю.
     */
    sealed interface Label {
        /** Показ экрана входа. */
        object Enter : Label

        /** Скрытие прогресса. */
        object HideProgress : Label

        /** Возврат на экран авторизации. */
        object ShowAuthScreen : Label

        /** Показ экрана блокировки. */
        data class ShowLockScreen(val userId: UUID) : Label

        /** К предыдущему экрану. */
        object NavigateBack : Label

        /** К предыдущему экрану со стрелкой. */
        object NavigateBackWithArrow : Label

        /** Показ прогресса. */
        object ShowProgress : Label

        /** Показ диалога с ошибками входа. */
        data class ShowEntryErrorDialog(val isSingleUser: Boolean) : Label

        /** Ошибка. */
        data class Error(val error: Throwable) : Label
    }

    /**
     * Действия инициализации при загрузке.
     */
    object InitializeAction
}
