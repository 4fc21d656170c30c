/*
 * Folds store messages into the lock screen state, each message yielding a copy with only its own
 * fields changed.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.lock_common.views.keyboard.ExtraButtonMode

internal object MainLockReducer : Reducer<MainLockStore.State, Msg> {
    /**
     * The when has no else branch, so every Msg type must be handled here. ReplaceSelected moves
     * the new user out of otherUsers without adding the old one back: selected A with others [B,
     * C] becomes selected B with others [C].
     */
    override fun MainLockStore.State.reduce(msg: Msg): MainLockStore.State {
        return when (msg) {
            is Msg.OnUsersChanged -> copy(
                selectedUser = msg.selectedUser,
                otherUsers = msg.otherUsers
            )
            is Msg.OnPinChanged -> copy(pin = msg.value)
            is Msg.OnPinNavigationChanged -> copy(
                isPinRestoreShown = msg.isPinRestoreShown,
                isAuthByLoginShown = msg.isAuthByLoginShown
            )
            is Msg.UnlockInput -> copy(isInputLocked = false)
            is Msg.LockInput -> copy(isInputLocked = true)
            is Msg.ReplaceSelected -> copy(
                selectedUser = msg.newSelectedUser,
                otherUsers = otherUsers - msg.newSelectedUser
            )
            is Msg.ShowBioButton -> copy(extraButtonMode = ExtraButtonMode.BIOMETRY)
        }
    }
}
