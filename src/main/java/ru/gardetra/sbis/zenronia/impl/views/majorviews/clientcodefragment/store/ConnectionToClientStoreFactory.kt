/*
 * Builds the connection store with MVIKotlin: it prepares a default state, lets saved state
 * override it, wires the reducer and executor factory, and starts the listed bootstrap actions.
 * The store's state is registered with the StateKeeper under the same key used for restoring, so
 * the state survives recreation. The result is exposed through the screen-specific store
 * interface.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class ConnectionToClientStoreFactory(
    private val storeFactory: StoreFactory
) {
    fun create(
        stateKeeper: StateKeeper,
        adminService: ZenroNiaService,
        loginInterface: FeatureProvider<LoginInterface.Provider>?
    ): ConnectionToClientStore {
        // A fresh state starts disconnected with input inactive, while network availability is
        // read once from the service's current client window model.
        val state = ConnectionToClientStore.ConnectionToClientState(
            connectionState = false,
            isNetworkAvailable = adminService.clientWindowInterface.model.serverConnectionAvailable,
            isInputActive = false
        )
        // SimpleBootstrapper dispatches these actions in the listed order when the store starts.
        val bootstrapper = SimpleBootstrapper(
            Action.LoadStateInputAction,
            Action.LoadStatusNetworkAction,
            Action.UpdateStateIntentAction,
            Action.SubscribeForZenroNiaServiceEventsAction
        )
        // The saved state, if any, takes precedence over the freshly built one
        val store = storeFactory.create(
            name = "ConnectionToClientStore",
            initialState = stateKeeper.consume(
                key = ConnectionToClientStore.ConnectionToClientState::class.toString(),
                clazz = ConnectionToClientStore.ConnectionToClientState::class
            ) ?: state,
            reducer = ConnectionToClientReducer(),
            executorFactory = ExecutorFactory(loginInterface, adminService),
            bootstrapper = bootstrapper
        )

        // Supplies the live store state under the same class-name key that consume reads above, so
        // the next create call can restore it.
        stateKeeper.register(
            key = ConnectionToClientStore.ConnectionToClientState::class.toString()
        ) { store.state }

        // Delegates every member to the created store so callers get the ConnectionToClientStore
        // type with no added behaviour.
        return object : ConnectionToClientStore,
            Store<ConnectionToClientStore.Intent, ConnectionToClientStore.ConnectionToClientState, ConnectionToClientStore.Label> by store {}
    }
}
