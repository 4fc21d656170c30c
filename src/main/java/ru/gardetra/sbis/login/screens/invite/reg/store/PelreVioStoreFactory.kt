/*
 * Builds the store through AndroidStoreFactory with the injected executor, a PelreVioReducer and a
 * bootstrapper that sends Initialize, starting it at once since autoInit is true. The first state
 * is read from the state keeper under a key made from the State class name, or defaults when
 * nothing was saved.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

internal class PelreVioStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val executor: Executor
) {

    companion object {
        @Deprecated("")
        const val NAME = "REG_INVITE_STORE_NAME"
    }

    fun create(stateKeeper: StateKeeper): PelreVioStore {
        // State is restored from the state keeper and registered there to be saved
        val key = PelreVioStore.State::class.toString()
        // executorFactory hands back the single injected executor, so stores from repeated create
        // calls share it.
        val store = AndroidStoreFactory(storeFactory).create(
            name = NAME,
            autoInit = true,
            initialState = stateKeeper.consume(key, PelreVioStore.State::class) ?: PelreVioStore.State(),
            bootstrapper = SimpleBootstrapper(Initialize),
            executorFactory = { executor },
            reducer = PelreVioReducer()
        )
        // The supplier reads store.state only when the keeper saves, so it saves the latest state.
        stateKeeper.register(key) { store.state }
        // Delegation only gives the generic store the PelreVioStore type; no behaviour is added.
        return object : PelreVioStore,
            Store<PelreVioStore.Intent, PelreVioStore.State, PelreVioStore.Label> by store {}
    }
}
