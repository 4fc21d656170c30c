/*
 * Builds the billing registration store by delegating to a store from AndroidStoreFactory, wired
 * with the injected Executor and a new StateReducer. It also ties that store to a StateKeeper so
 * its state can outlive recreation. The state is read back under a class-name key when the store
 * is made and is registered for saving under the same key right after.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.Initialize
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.Intent
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.Label
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.State
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

internal class BillingStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor,
) {
    private companion object {
        const val NAME = "BILLING_STORE_NAME"
    }

    /**
     * The consume and register calls must use the same State::class.toString() key, or a saved
     * state would never be found again. SimpleBootstrapper sends Initialize once the store starts,
     * and that action reaches Executor.executeAction.
     */
    fun create(stateKeeper: StateKeeper): BillingStore =
        object : BillingStore, Store<Intent, State, Label> by AndroidStoreFactory(storeFactory).create(
            name = NAME,
            // Restores the saved state if the state keeper has one
            initialState = stateKeeper.consume(State::class.toString(), State::class) ?: State(),
            bootstrapper = SimpleBootstrapper(Initialize),
            executorFactory = { executor },
            reducer = StateReducer()
        ) {}.also { store ->
            stateKeeper.register(key = State::class.toString()) { store.state }
        }
}
