/*
 * Builds the main lock screen store from saved State, or from defaults when none was saved, using
 * the injected executor, MainLockReducer and a bootstrapper that dispatches InitializeAction. It
 * then registers the store's live state for saving and returns it as MainLockStore.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/** Билдер для [MainLockStore]. */
internal class MainLockStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val executor: Executor
) {

    fun create(stateKeeper: StateKeeper): MainLockStore {
        // Состояние сохраняется и восстанавливается по имени класса State
        val stateKey = MainLockStore.State::class.toString()
        val coreStore = AndroidStoreFactory(storeFactory).create(
            name = STORE_NAME,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, MainLockStore.State::class) ?: MainLockStore.State(),
            bootstrapper = SimpleBootstrapper(MainLockStore.InitializeAction),
            executorFactory = { executor },
            reducer = MainLockReducer,
        )
        // This registration must follow create, because the lambda reads coreStore.state each time
        // the state keeper saves.
        stateKeeper.register(stateKey) { coreStore.state }
        // The factory returns a plain Store, so this object delegates every call to coreStore to
        // give it the MainLockStore type.
        val wrapperStore: MainLockStore = object : MainLockStore,
            Store<MainLockStore.Intent, MainLockStore.State, MainLockStore.Label> by coreStore {}
        return wrapperStore
    }

    private companion object {
        const val STORE_NAME = "MAIN_LOCK_STORE"
    }
}
