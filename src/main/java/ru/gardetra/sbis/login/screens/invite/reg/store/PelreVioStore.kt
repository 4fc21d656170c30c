package ru.gardetra.sbis.login.screens.invite.reg.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString

interface PelreVioStore : Store<PelreVioStore.Intent, PelreVioStore.State, PelreVioStore.Label> {

    /**
     * Saved and restored through the state keeper in PelreVioStoreFactory, so each field must be
     * parcelable or marked ignored.
     */
    @Parcelize
    data class State(
        val isInProgress: Boolean = false,
        val phoneValue: String = "",
        // Not saved to the parcel; restored with its default value
        @IgnoredOnParcel
        val phoneStatus: PlatformSbisString = createString(" ")
    ) : Parcelable

    sealed interface Intent {
        data class OnPhoneChanged(val phone: String) : Intent

        data object AgreementGiven : Intent

        data object OnContinueClicked : Intent

        data object OnAlreadyExistConfirmed : Intent

        data object NavigateBack : Intent
    }

    /**
     * One-off events published by the executor, not kept in state, so they are not restored.
     */
    sealed interface Label {
        data class Error(val error: Throwable) : Label
        data object NavigateBack : Label
        data object ShowAgreementPanel : Label
    }
}
