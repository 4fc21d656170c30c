/*
 * Builds the set-pin MVI store, starting from state saved in a StateKeeper when present and
 * registering the store so its state is saved again. Intents go to the injected executor and the
 * state is updated by SetPinReducer.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import javax.inject.Inject

internal class SetPinStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    companion object {

        private const val SET_PIN_STORE_NAME = "SET_PIN_STORE_NAME"
    }

    fun create(stateKeeper: StateKeeper): SetPinStore {
        // This local deliberately shadows the injected factory and wraps it.
        val storeFactory = AndroidStoreFactory(storeFactory)
        // Состояние восстанавливается из StateKeeper и сохраняется в него по тому же ключу
        val stateKey = SetPinStore.State::class.toString()
        // A null from consume means nothing was saved, so a default State with the CREATE case is
        // used.
        val store = storeFactory.create(
            name = SET_PIN_STORE_NAME,
            initialState = stateKeeper.consume(stateKey, SetPinStore.State::class) ?: SetPinStore.State(),
            bootstrapper = SimpleBootstrapper(SetPinStore.InitializeAction),
            executorFactory = { executor },
            reducer = SetPinReducer
        )
        // The lambda reads store.state when saving happens, so the latest state is stored.
        stateKeeper.register(stateKey) { store.state }
        // Delegation lets the generic store satisfy the SetPinStore type.
        return object : SetPinStore, Store<SetPinStore.Intent, SetPinStore.State, SetPinStore.Label> by store {}

    }
}
