/*
 * Builds the account type store by delegating to an MVIKotlin store created through
 * AndroidStoreFactory, using the injected executor, AccountTypeReducer and a bootstrapper that
 * dispatches Initialize. Saved state is read from the StateKeeper under the State class name key
 * and registered back under that same key. Both keys must match for the state to survive
 * recreation.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.Initialize
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.Intent
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.Label
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.State
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика создания стора выбора типа аккаунта
 */
internal class AccountTypeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {
    /**
     * Создать стор
     * @param stateKeeper проводник восстановления состояния
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun create(stateKeeper: StateKeeper): AccountTypeStore = object : AccountTypeStore,
        Store<Intent, State, Label> by AndroidStoreFactory(storeFactory).create(
            name = ACCOUNT_TYPE_STORE_NAME,
            autoInit = true,
            initialState = stateKeeper.consume(State::class.toString(), State::class) ?: State(),
            bootstrapper = SimpleBootstrapper(Initialize),
            executorFactory = { executor },
            reducer = AccountTypeReducer()
        ) {
        // The supplier reads the live state only when the keeper saves. When nothing was saved,
        // consume yields null and the store starts from State() with no sections.
        init {
            stateKeeper.register(key = State::class.toString()) { state }
        }
    }

    private companion object {
        const val ACCOUNT_TYPE_STORE_NAME = "ACCOUNT_TYPE_STORE_NAME"
    }
}
