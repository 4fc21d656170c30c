package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Стор, реализующий логику работы c экраном в виде [State] и [Intent], а также обладающий
 * возможностью отправлять [Label].
 */
internal interface SocInputStore :
    Store<SocInputStore.Intent, SocInputStore.State, SocInputStore.Label> {

    /**
     * Используется для изменения состояния сторов изнутри представления.
     */
    sealed interface Intent {
        /** @SelfDocumented */
        data class RegCredentialsChanged(val fio: String, val phoneOrEmail: String) : Intent
        /** @SelfDocumented */
        object AgreementGiven : Intent
        /** @SelfDocumented */
        data class OnContinueClicked(val fio: String, val phoneOrEmail: String) : Intent
        /** @SelfDocumented */
        object NavigateBack : Intent
    }

    /**
     * Представление состояния стора.
     */
    @Parcelize
    data class State(
        val isInProgress: Boolean = false,
        val fioValue: String = "",
        val phoneOrEmailValue: String = "",
        val isPhone: Boolean = false,
        val fioValidationState: String = " ",
        val phoneOrEmailValidationState: String = " "
    ) : Parcelable

    /** @SelfDocumented */
    sealed interface Label {
        /** @SelfDocumented */
        object NavigateBack : Label
        /** @SelfDocumented */
        object ShowAgreementPanel : Label
        /** @SelfDocumented */
        data class Error(val error: Throwable) : Label
    }
}
