/*
 * Turns billing-screen intents into labels for navigation and into messages that StateReducer
 * applies to the state. On Initialize it builds the state from the injected AccountType. On
 * OnDataInserted it runs the INN, company-name and KPP checks in a coroutine. Each failing check
 * dispatches its own validation status. The entered data goes to RegistrationProcedure only when
 * all three checks pass, and the INN and KPP checks may ask that procedure for a decision.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store

import android.app.Application
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.res.PlatformSbisString.ResWithArgs
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegBillingOutput
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.host.data.AccountType.SELF_EMPLOYED
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.Initialize
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.Intent
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.Intent.OnCompanyValueChanged
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.Intent.OnDataInserted
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.Intent.OnInnValueChanged
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.Intent.OnKppValueChanged
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.Label
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.State

internal class Executor @Inject constructor(
    private val application: Application,
    private val accountType: AccountType,
    private val procedure: RegistrationProcedure
) : CoroutineExecutor<Intent, Initialize, State, Msg, Label>() {

    /**
     * Matches only strings that contain no Latin letters A–Z or a–z, including the empty string.
     */
    private val russianNameRegex by lazy { Regex("[^A-Za-z]*") }

    /**
     * Runs on the Initialize action from the bootstrapper. For self-employed accounts it first
     * publishes the FIO already held by the procedure, if there is one, and then replaces the
     * whole state with one built from the account type.
     */
    override fun executeAction(action: Initialize, getState: () -> State) {
        if (accountType == SELF_EMPLOYED) {
            procedure.entryFio?.let { entryFio ->
                publish(Label.SetupFio(entryFio))
            }
        }
        Msg.Initialized(
            state = State.fromAccountType(
                type = accountType,
                innTitle = application.getString(R.string.auth_reg_billing_inn)
            )
        ).let(::dispatch)
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        // Editing a field resets that field's status to a one-space string. A null would be
        // ignored by StateReducer and would leave the old error on screen.
        when (intent) {
            Intent.NavigateBack -> publish(Label.NavigateBack)
            Intent.OnSelectOrgClicked -> publish(Label.ShowSelectOrgPanel(accountType))
            is OnInnValueChanged -> Msg.UpdateValidation(innStatus = createString(" ")).let(::dispatch)
            is OnCompanyValueChanged -> Msg.UpdateValidation(orgNameStatus = createString(" ")).let(::dispatch)
            is OnKppValueChanged -> Msg.UpdateValidation(kppStatus = createString(" ")).let(::dispatch)
            is OnDataInserted -> scope.launch {
                // The infix and does not short-circuit, so all three checks run and each can
                // dispatch its error even after an earlier one fails.
                if ((isInnValid(getState, intent))and (isOrgNameValid(getState, intent))and (isKppValid(intent))) {
                    // For self-employed accounts the company name field is also passed to the
                    // procedure as the entered FIO.
                    if (accountType == SELF_EMPLOYED) {
                        procedure.onEntryFioInserted(intent.companyName)
                    }
                    procedure.onBillingDataInserted(
                        RegBillingOutput(
                            type = with(RegistrationProcedure) { accountType.map() },
                            companyName = intent.companyName,
                            inn = intent.inn,
                            kpp = intent.kpp
                        )
                    )
                }
            }
        }
    }

    /**
     * A null INN passes. Otherwise its length must equal innMaxLength from the state. With a
     * maximum of 12, a 10-character INN dispatches the length error with the INN title and 12, and
     * returns false without calling the procedure.
     */
    private suspend fun isInnValid(getState: () -> State, data: OnDataInserted) = data.inn?.let { inn ->
        val maxLength = getState().innMaxLength
        when (inn.length == maxLength) {
            true -> checkInnValid(getState = getState, inn = inn)
            else -> {
                Msg.UpdateValidation(
                    innStatus = ResWithArgs(R.string.auth_reg_billing_inn_len_error, arrayOf(getState().innTitle, maxLength))
                ).let(::dispatch)
                false
            }
        }
    } ?: true

    private fun isOrgNameValid(
        getState: () -> State, data: OnDataInserted
    ) = when {
        // An empty company name fails before the character check runs.
        data.companyName.isEmpty() -> {
            Msg.UpdateValidation(
                orgNameStatus = createRes(ru.gardetra.sbis.login.common.R.string.auth_common_empty_field_error_v2)
            ).let(::dispatch)
            false
        }
        // When the state sets isOnlyRussianNameAvailable, a name containing any Latin letter
        // fails. For example, "Ромашка 1" passes and "Romashka" fails.
        getState().isOnlyRussianNameAvailable and !russianNameRegex.matches(data.companyName) -> {
            Msg.UpdateValidation(
                orgNameStatus = createRes(R.string.auth_reg_billing_org_only_russian)
            ).let(::dispatch)
            false
        }
        else -> true
    }

    /**
     * A null or blank KPP passes. A KPP of any length other than 9, such as 5 characters,
     * dispatches the length error with 9. A 9-character KPP goes to the procedure with the INN
     * only when the INN is non-empty; otherwise it passes.
     */
    private suspend fun isKppValid(data: OnDataInserted) = data.kpp?.let { kpp ->
        when {
            kpp.isBlank() -> true
            kpp.length != KPP_LENGTH -> {
                Msg.UpdateValidation(
                    kppStatus = ResWithArgs(R.string.auth_reg_billing_kpp_len_error, arrayOf(KPP_LENGTH))
                ).let(::dispatch)
                false
            }
            else -> data.inn?.takeIf(String::isNotEmpty)?.let { checkKppValid(kpp, it) } ?: true
        }
    } ?: true

    /**
     * Returns the procedure's verdict unchanged, and dispatches the invalid-INN error with the INN
     * title when it is false.
     */
    internal suspend fun checkInnValid(getState: () -> State, inn: String) =
        procedure.validateInn(inn, accountType).also { isInnValid ->
            if (!isInnValid) {
                Msg.UpdateValidation(
                    innStatus = ResWithArgs(R.string.auth_reg_billing_inn_error, arrayOf(getState().innTitle))
                ).let(::dispatch)
            }
        }

    /**
     * Returns the procedure's verdict on the KPP and INN pair, and dispatches the invalid-KPP
     * error when it is false.
     */
    internal suspend fun checkKppValid(kpp: String, inn: String) =
        procedure.validateKpp(kpp, inn, accountType).also { isKppValid ->
            if (!isKppValid) {
                Msg.UpdateValidation(
                    kppStatus = createRes(R.string.auth_reg_billing_kpp_error)
                ).let(::dispatch)
            }
        }

    private companion object {
        const val KPP_LENGTH = 9
    }
}
