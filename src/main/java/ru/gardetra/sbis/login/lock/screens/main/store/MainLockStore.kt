package ru.gardetra.sbis.login.lock.screens.main.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.lock_common.views.keyboard.ExtraButtonMode
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryResult

/**
 * Store of the main lock screen: PIN entry, biometry and account selection.
 */
internal interface MainLockStore : Store<MainLockStore.Intent, MainLockStore.State, MainLockStore.Label> {

    /** Действие, выполняемое при инициализации */
    object InitializeAction

    sealed interface Intent {

        /** Нажатие на кнопку с цифрой */
        data class OnKeyClicked(val value: String) : Intent

        /** Удаление последней цифры */
        object RemoveOneKey : Intent

        /** Очистка PIN-кода */
        object ClearPin : Intent

        /** Запустить проверку биометрией */
        object OnBioRan : Intent

        /** Обработать результат проверки биометрией */
        data class OnBioResult(val result: BiometryResult) : Intent

        /** Снять блокировку ввода PIN */
        object UnlockInput : Intent

        /** Нажатие на вход по логину */
        object EnterByLogin : Intent

        /** Нажатие на восстановление забытого PIN-кода */
        object ForgotPin : Intent

        /** Очистка всего ввода */
        object ClearAllInput : Intent

        data class UserSelected(val user: ILockUserData) : Intent

        /** Показать список всех аккаунтов */
        object OnShowAllUsers : Intent
    }

    sealed interface Label {

        /** Сообщение об ошибке */
        data class Error(val error: Throwable) : Label

        /** Короткое сообщение */
        data class ShowSmallMessage(val smallMsg: String) : Label

        /** Запустить проверку биометрией */
        object RunBiometryCheck : Label

        /** Показать экран авторизации по логину */
        data class ShowLoginScreen(val isBackAvailable: Boolean) : Label

        /** Показать подтверждение сброса PIN-кода */
        object ShowClearPinConfirmation : Label

        /** Показать экран с аккаунтами */
        object ShowAllUsersScreen : Label

        /** Авторизация завершена */
        object Completed : Label
    }

    /**
     * Saved through the state keeper; selectedUser and otherUsers are not written to the parcel,
     * so after restore they come back as null and an empty list.
     */
    @Parcelize
    data class State constructor(
        val pin: String = "",
        /** если true, то ввод заблокирован */
        val isInputLocked: Boolean = false,
        val extraButtonMode: ExtraButtonMode = ExtraButtonMode.CROSS,
        /** видимость восстановления PIN-кода */
        val isPinRestoreShown: Boolean = true,
        /** видимость кнопки авторизации по логину */
        val isAuthByLoginShown: Boolean = true,
        @IgnoredOnParcel
        val selectedUser: ILockUserData? = null,
        @IgnoredOnParcel
        val otherUsers: List<ILockUserData> = emptyList()
    ) : Parcelable {

        /**
         * Builds a new mutable list on each call, with the selected user first and then the
         * others. A null selected user is dropped, duplicates are kept, and with no users the list
         * is empty.
         */
        fun users(): MutableList<ILockUserData> =
            buildList {
                // Null may go in here and is filtered out below, so the selected user is at index
                // 0 whenever it is set.
                add(selectedUser)
                addAll(otherUsers)
            }.filterNotNull().toMutableList()
    }

}
