/*
 * Builds the proxy store by delegating to a store made by the given StoreFactory. The state is
 * restored from the StateKeeper when a saved one exists, otherwise the defaults are used. Because
 * autoInit is true, the bootstrapper fires GetProxyData and GetStatusSettingsChange as soon as the
 * store is created.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

internal class ProxyStoreFactory(
    private val storeFactory: StoreFactory,
    val settingsInteractor: ZenroNiaSettingsInteractor
) {

    fun create(stateKeeper: StateKeeper): ProxyStore =
        object : ProxyStore, Store<ProxyStore.Intent, ProxyStore.ProxyState, ProxyStore.ProxyLabel> by storeFactory.create(
            name = "ProxyStore",
            initialState = stateKeeper.consume(
                ProxyStore.ProxyState::class.toString(),
                ProxyStore.ProxyState::class
            ) ?: ProxyStore.ProxyState(),
            bootstrapper = SimpleBootstrapper(
                GetProxyData, GetStatusSettingsChange
            ),
            executorFactory = ProxyExecutorFactory(this),
            reducer = ProxyReducer(),
            autoInit = true
        ) {}.also {
            // The lambda reads the store's current state when the keeper saves.
            stateKeeper.register(key = ProxyStore.ProxyState::class.toString()) { it.state }
        }
}
