/*
 * Builds the lock settings store by delegating to a store from the factory. The store starts from
 * a restored state if one was saved, otherwise from the defaults. The bootstrapper sends the load
 * action at init, and the executor and reducer turn intents into state.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store

internal class LockSettingsStoreWrapper internal constructor(
    factory: LockSettingsStoreFactory,
    keeper: StateKeeper
) : LockSettingsStore,
    Store<LockSettingsStore.Intent, LockSettingsStore.State, LockSettingsStore.Label> by factory.storeFactory.create(
    name = LockSettingsStore.NAME,
    autoInit = true,
    initialState = keeper.consume(
        LockSettingsStore.State::class.toString(),
        LockSettingsStore.State::class ) ?: LockSettingsStore.State(),
    bootstrapper = SimpleBootstrapper(
        LoadSettingsAction ),
    executorFactory = factory::provideExecutor,
    reducer = LockReducer())
{
    /**
     * Registers under the same key that consume reads, so the state saved here is the one restored
     * next time; the provider reads the store when saving.
     */
    init {
        keeper.register(
            LockSettingsStore.State::class.toString(),
            LockSettingsStateProvider(
                supplier = LockStateSupplier(),
                store = this ))
    }
}
