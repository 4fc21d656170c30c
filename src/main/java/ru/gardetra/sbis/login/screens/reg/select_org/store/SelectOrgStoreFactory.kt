/*
 * Builds the organization-selection store from the injected factory and executor, with a reducer
 * for completed queries. State is restored from and re-registered in the StateKeeper under one
 * class-derived key, and the store is wrapped to implement SelectOrgStore.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/** Фабрика Стора */
internal class SelectOrgStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor,
) {

    fun create(stateKeeper: StateKeeper): SelectOrgStore {
        val androidStoreFactory = AndroidStoreFactory(storeFactory)

        val defaultState = SelectOrgStore.State()
        val key = SelectOrgStore.State::class.toString()
        // Without saved state, start with a null query and no organizations.
        val initialState = stateKeeper.consume(key, SelectOrgStore.State::class) ?: defaultState

        val store = androidStoreFactory.create<SelectOrgStore.Intent, Nothing, Msg, SelectOrgStore.State, SelectOrgStore.Label>(
            name = NAME,
            autoInit = true,
            initialState = initialState,
            bootstrapper = null,
            executorFactory = { executor },
            reducer = QueryCompletedReducer()
        ).apply {
            // Registered under the same key it is consumed from, so the next consume reads back
            // the latest state.
            stateKeeper.register(key) { state }
        }

        return object : SelectOrgStore,
            Store<SelectOrgStore.Intent, SelectOrgStore.State, SelectOrgStore.Label> by store {}
    }

    private companion object {
        /** Имя Стора */
        const val NAME = "SELECT_ORG_STORE_NAME"
    }

}
