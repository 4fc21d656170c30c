package ru.gardetra.sbis.login.screens.reg.account_type.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.Intent
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.Label
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.State

/**
 * MVI store that supplies the registration account type sections and reports selection progress
 * through labels.
 */
interface AccountTypeStore : Store<Intent, State, Label> {

    sealed interface Intent {
        object SsoPanelShown : Intent
        object NavigateBack : Intent
        data class TypeSelected(val type: AccountType) : Intent
    }

    /**
     * Sole bootstrap action, dispatched once on store start to load the sections.
     */
    object Initialize

    /**
     * Sub list of possible account types for registration
     * @property title title of sub list
     * @property subList sub list of possible account types
     */
    @Parcelize
    data class AccountSection(
        val title: PlatformSbisString.Res?,
        val subList: List<AccountType>
    ) : Parcelable

    /**
     * State of this mvi component
     * @property types list of possible account type sub lists for registration
     */
    @Parcelize
    data class State(
        val types: List<AccountSection> = emptyList()
    ) : Parcelable

    /**
     * Labels are one-shot events, so they are not part of the saved State.
     */
    sealed interface Label {
        /**
         * Need to navigate back
         */
        object NavigateBack : Label

        /**
         * Selected account type is processing
         * @property value true if processing, false if processed
         */
        data class IsInProcess(val value: Boolean) : Label

        /**
         * Processing error caught
         * @property error occurred error
         */
        data class Error(val error: Throwable) : Label
    }
}
