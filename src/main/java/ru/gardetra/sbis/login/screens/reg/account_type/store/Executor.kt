/*
 * Handles the store's intents and its Initialize action by launching action classes in the
 * executor's coroutine scope. Each action receives this executor, so it can reach the registration
 * procedure, the auth config and the dispatchers. Initialize loads the account types, and a
 * selected type starts the matching selection action. Navigating back publishes a label, and the
 * SSO panel intent does nothing.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.AccountType.COMPANY
import ru.gardetra.sbis.login.host.data.AccountType.EMPLOYEE
import ru.gardetra.sbis.login.host.data.AccountType.ENTREPRENEUR
import ru.gardetra.sbis.login.host.data.AccountType.PHYSIC
import ru.gardetra.sbis.login.host.data.AccountType.SELF_EMPLOYED
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.Initialize
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.Intent
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.Label
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.State
import login.accounttype.SelectCompanyType
import login.accounttype.SelectEmployeeType
import login.accounttype.SelectEntrepreneurType
import login.accounttype.SelectSelfEmployedType

/**
 * Исполнитель действий
 */
internal class Executor @Inject constructor(
    internal val procedure: RegistrationProcedure,
    internal val config: AuthConfig,
    internal val dispatchers: DispatcherProvider
) : CoroutineExecutor<Intent, Initialize, State, Msg, Label>() {

    override fun executeIntent(intent: Intent, getState: () -> State) {
        // Every selection branch launches its own coroutine, so executeIntent returns before the
        // action completes.
        when (intent) {
            is Intent.TypeSelected -> when (intent.type) {
                PHYSIC -> scope.launch { SelectPhysicAccountTypeAction(this@Executor).action() }
                EMPLOYEE -> scope.launch {
                    SelectEmployeeType(this@Executor).action()
                }

                ENTREPRENEUR -> scope.launch {
                    SelectEntrepreneurType(this@Executor).action()
                }

                SELF_EMPLOYED -> scope.launch {
                    SelectSelfEmployedType(this@Executor).action()
                }

                COMPANY -> scope.launch { SelectCompanyType(this@Executor).action() }
            }

            Intent.NavigateBack -> publish(Label.NavigateBack)
            // Kept so that the when stays exhaustive over the sealed Intent; it changes no state
            // and publishes no label.
            Intent.SsoPanelShown -> Unit
        }
    }

    /**
     * Runs at startup because the bootstrapper in AccountTypeStoreFactory dispatches Initialize.
     * The action argument is not inspected, since Initialize is the only action type.
     */
    override fun executeAction(action: Initialize, getState: () -> State) {
        scope.launch {
            LoadAccountTypesAction(this@Executor).action()
        }
    }
}
