/*
 * Defines the MVI store contract for the billing registration form. The form sends field edits and
 * clicks as intents. The parcelable State controls which fields are shown, the INN length and the
 * name rules. One-off labels request navigation, the organisation selection panel, error display
 * or a full-name value. State.fromAccountType builds the starting state for each account type.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.login.BuildConfig
import ru.gardetra.sbis.login.host.data.AccountType

internal interface BillingStore : Store<BillingStore.Intent, BillingStore.State, BillingStore.Label> {

    object Initialize

    sealed interface Intent {
        @JvmInline
        value class OnCompanyValueChanged(val value: String) : Intent

        @JvmInline
        value class OnInnValueChanged(val value: String) : Intent

        @JvmInline
        value class OnKppValueChanged(val value: String) : Intent

        data class OnDataInserted(
            val companyName: String,
            val inn: String?,
            val kpp: String?,
        ) : Intent

        data object OnSelectOrgClicked : Intent

        data object NavigateBack : Intent
    }

    @Parcelize
    data class State(
        val innTitle: String = "",
        val isOrgNameShown: Boolean = false,
        val isFioShown: Boolean = false,
        val isKppShown: Boolean = false,
        val isInnShown: Boolean = true,
        val innMaxLength: Int = 10,
        val isOnlyRussianNameAvailable: Boolean = true,
        @IgnoredOnParcel
        val innStatus: PlatformSbisString = " ".createString(),
        @IgnoredOnParcel
        val orgNameStatus: PlatformSbisString = " ".createString(),
        @IgnoredOnParcel
        val kppStatus: PlatformSbisString = " ".createString(),
    ) : Parcelable {

        companion object {
            /**
             * Example: ENTREPRENEUR gives a 12-digit INN, the organisation name field and
             * Russian-only names. SELF_EMPLOYED shows the full-name field instead of the
             * organisation name. Any other type gets a plain State(), which also discards
             * innTitle.
             */
            fun fromAccountType(
                type: AccountType,
                innTitle: String,
            ) = when (type) {
                AccountType.COMPANY ->
                    State(
                        isOrgNameShown = true,
                        isKppShown = BuildConfig.REG_COMPANY_KPP_FIELD_REQUIRED,
                        innMaxLength = 10,
                        innTitle = innTitle,
                        isOnlyRussianNameAvailable = false,
                    )

                AccountType.ENTREPRENEUR ->
                    State(
                        isOrgNameShown = true,
                        innMaxLength = 12,
                        innTitle = innTitle,
                        isOnlyRussianNameAvailable = true,
                    )

                AccountType.SELF_EMPLOYED ->
                    State(
                        isFioShown = true,
                        innMaxLength = 12,
                        innTitle = innTitle,
                        isOnlyRussianNameAvailable = true,
                    )

                else -> State()
            }
        }
    }

    sealed interface Label {
        data object NavigateBack : Label
        /**
         * The account type travels with the label so the panel can be set up for that type.
         */
        data class ShowSelectOrgPanel(val type: AccountType) : Label
        data class Error(val error: Throwable) : Label
        data class SetupFio(val value: String) : Label
    }
}
