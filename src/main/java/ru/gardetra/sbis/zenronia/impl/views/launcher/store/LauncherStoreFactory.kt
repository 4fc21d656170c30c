/*
 * Builds the launcher store. It picks the bootstrap action from the service model, then wires the
 * executor factory and the reducer. It restores any state saved under the state class's name and
 * registers the store's current state for saving.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.essenty.statekeeper.consume
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService

internal class LauncherStoreFactory(
    private val storeFactory: StoreFactory
) {
    fun create(
        stateKeeper: StateKeeper,
        zenroNiaService: ZenroNiaService
    ): LauncherStore {
        val state = LauncherStore.LauncherState()

        // Reads the flag once at creation. When the server is reachable, the store starts by
        // loading the code; otherwise, it starts by querying availability.
        val actionSet: Array<Action> =
            if (zenroNiaService.clientWindowInterface.model.serverConnectionAvailable) {
                arrayOf(GetConnectionCode)
            } else {
                arrayOf(GetServerConnectionAvailable)
            }
        val bootstrapper = SimpleBootstrapper(*actionSet)

        val executorFactory = LauncherExecutorFactory(
            zenroNiaService = zenroNiaService
        )

        val reducer = LauncherReducer()

        // consume and register use the same key, so saved state comes back here. On first launch
        // consume yields null, and the empty state is used.
        val key = LauncherStore.LauncherState::class.toString()
        // The anonymous object delegates every Store member to the created store and only adds the
        // LauncherStore type.
        val launcherStore = object : LauncherStore,
            Store<LauncherStore.Intent, LauncherStore.LauncherState, LauncherStore.Label> by storeFactory
                .create(
                    name = LauncherStore::class.java.simpleName,
                    autoInit = true,
                    initialState = stateKeeper.consume(key = key) ?: state,
                    bootstrapper = bootstrapper,
                    executorFactory = executorFactory,
                    reducer = reducer
                ) {}

        // The supplier reads launcherStore.state at save time, so the state saved is the latest
        // one.
        stateKeeper.register(
            key = key
        ) { launcherStore.state }

        return launcherStore
    }
}
