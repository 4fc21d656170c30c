/*
 * Builds the password-recovery store through AndroidStoreFactory, restoring its state from a
 * StateKeeper and registering it back under one name; all work goes to an injected executor that
 * passes sent data to RecoveryDelegate, while the state itself never changes.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStore.Intent
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStore.Label
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStore.State
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика стора восстановления пароля
 * @param storeFactory стора фабрика
 * @param executor экзекьютор
 */
internal class RecoveryPasswordStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val executor: Executor,
) {
    /**
     * The returned object delegates every Store call to the created store; consume yields null
     * when nothing was saved, so the State object is used, and autoInit true starts the store at
     * once.
     */
    fun create(stateKeeper: StateKeeper): RecoveryPasswordStore =
        object : RecoveryPasswordStore,
            Store<Intent, State, Label> by (AndroidStoreFactory(storeFactory).create(
                name = RECOVERY_PASS_STORE_NAME,
                autoInit = true,
                initialState = stateKeeper.consume(RECOVERY_PASS_STORE_NAME, State::class) ?: State,
                executorFactory = ExecutorProvider(this),
                reducer = { this },
            ).also { store -> stateKeeper.register(RECOVERY_PASS_STORE_NAME) { store.state } }) {}

    class Executor @Inject constructor(
        private val recoveryDelegate: RecoveryDelegate
    ) : CoroutineExecutor<Intent, Action, State, Msg, Label>() {

        /**
         * Only SendData is handled, by calling getRecoveryWays with its data; nothing is
         * dispatched or published.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when(intent) {
                is Intent.SendData -> {
                    recoveryDelegate.getRecoveryWays(intent.data)
                }
            }
        }
    }

    object Msg
    object Action

    companion object {
        /**
         * Serves as both the store name and the state-keeper key, so consume and register must
         * match.
         */
        const val RECOVERY_PASS_STORE_NAME = "RECOVERY_PASS_STORE_NAME"
    }
}
