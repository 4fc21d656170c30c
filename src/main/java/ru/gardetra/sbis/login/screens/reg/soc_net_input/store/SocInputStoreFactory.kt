/*
 * Builds the screen's store from the injected store factory. State is restored from the state
 * keeper, and the bootstrapper sends Initialize. Every executor request returns this factory's
 * single injected executor. The store's state is registered for saving, and the store is returned
 * under the SocInputStore interface by delegation.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

import android.app.Application
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import javax.inject.Inject

/**
 * Фабрика хранилища состояния экрана ввода данных для регистрации с помощью соц сетей.
 */
internal class SocInputStoreFactory @Inject constructor(
    private val application: Application,
    private val storeFactory: StoreFactory,
    internal val executor: Executor
) {

    /**
     * Создать хранилище состояния.
     *
     * @param stateKeeper хранитель состояния.
     */
    fun create(stateKeeper: StateKeeper): SocInputStore {
        // Состояние сохраняется и восстанавливается по имени класса состояния.
        val stateKey = SocInputStore.State::class.toString()
        // When the keeper holds no saved state under the key, consume yields null and a default
        // State is used.
        val store: Store<SocInputStore.Intent, SocInputStore.State, SocInputStore.Label> =
            AndroidStoreFactory(storeFactory).create(
                name = SOC_INPUT_STORE_NAME,
                autoInit = true,
                initialState = stateKeeper.consume(stateKey, SocInputStore.State::class) ?: SocInputStore.State(),
                bootstrapper = SimpleBootstrapper(Initialize),
                executorFactory = ExecutorProvider(this),
                reducer = StoreReducer(application)
            )
        // The lambda reads store.state when saving happens, so the latest state is kept, not the
        // initial one.
        stateKeeper.register(stateKey) { store.state }
        // Every call is forwarded to the built store, so the returned object has no behaviour of
        // its own.
        return object : SocInputStore,
            Store<SocInputStore.Intent, SocInputStore.State, SocInputStore.Label> by store {}
    }

    private companion object {
        const val SOC_INPUT_STORE_NAME = "SOC_INPUT_STORE_NAME"
    }
}
