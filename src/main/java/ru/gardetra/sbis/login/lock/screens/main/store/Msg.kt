package ru.gardetra.sbis.login.lock.screens.main.store

import ru.gardetra.sbis.lock_screen.generated.ILockUserData

/**
 * Сообщения от Executor'а к [MainLockStoreFactory].
 * Используются для сохранения состояния
 */
internal sealed interface Msg {

    /**
     * Установили блокировку ввода PIN-кода
     */
    object LockInput : Msg

    /**
     * Снимает блокировку ввода PIN-кода
     */
    object UnlockInput : Msg

    /**
     * Обновили текущий выбранный пользователь и список оставшихся
     */
    data class OnUsersChanged(
        val selectedUser: ILockUserData,
        val otherUsers: List<ILockUserData>
    ) : Msg

    /**
     * Изменили текущего выбранного пользователя.
     */
    data class ReplaceSelected(
        val newSelectedUser: ILockUserData
    ) : Msg

    /**
     * Изменили Пин код
     */
    data class OnPinChanged(val value: String) : Msg

    /**
     * Показать кнопку биометрии
     */
    object ShowBioButton : Msg

    /**
     * Изменяем видимость восстановления пин-кода и входа по логину/паролю.
     */
    data class OnPinNavigationChanged(
        val isPinRestoreShown: Boolean,
        val isAuthByLoginShown: Boolean,
    ) : Msg
}
