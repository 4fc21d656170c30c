/*
 * Defines the contract of the password-recovery host store. It has two intents from the screen, a
 * state with no data, and labels that carry one-off navigation and error events out to the host.
 * Because the state is empty, all screen routing travels through labels.
 */
package ru.gardetra.sbis.login.screens.recovery.host.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.screens.recovery.host.data.RestoreCodeConfig
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Контракт [Store] для модуля хоста сценария восстановления пароля.
 */
interface RecoveryHostStore :
    Store<RecoveryHostStore.Intent, RecoveryHostStore.State, RecoveryHostStore.Label> {

    sealed interface Intent {
        object NavigateBack : Intent
        object CodeConfirmed : Intent
    }

    /**
     * Parcelable so the factory can save it to and restore it from the state keeper.
     */
    @Parcelize
    object State : Parcelable

    sealed interface Label {
        class HandleError(val ex: Throwable) : Label
        class NeedOpenCodeInput(val config: RestoreCodeConfig) : Label
        object NeedEnter : Label
        class NeedOpenClarifyType(val source: String, val isPhone: Boolean) : Label
        object NeedNavigateBack : Label
        object NeedInit : Label
        class NeedShowLoginChoice(val loginList: ArrayList<UserInfo>) : Label
        object NeedOpenNoContactsStub : Label
        object NeedOpenChangeType : Label
        class NeedShowRecoverPasswordInput(val userInfo: UserInfo) : Label
    }
}
