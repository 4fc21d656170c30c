/*
 * Assembles the all-users lock screen store with MVIKotlin, joining a bootstrapper, a coroutine
 * executor and a shared reducer, and saves its state through a StateKeeper. At start the
 * bootstrapper sends InitializeAction, and the executor loads users for its case and passes them
 * to the reducer as Msg.OnInitialized. Clicks become navigation labels or a launched coroutine.
 * Any failure other than cancellation publishes an entry error dialog label.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore.InitializeAction
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore.Intent
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore.Label
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore.State
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

@Suppress("KDocMissingDocumentation")
internal class AllUsersStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val executor: Executor,
    internal val userCase: AllUsersCase,
) {
    /**
     * Create instance of [AllUsersStore].
     *
     * @param stateKeeper keeper for saving and restoring the store state
     */
    fun create(stateKeeper: StateKeeper): AllUsersStore {
        val androidFactory = AndroidStoreFactory(storeFactory)
        // The same key is used to consume the saved state and to register the saver, so a restored
        // store finds what the previous one saved.
        val stateKey = AllUsersStore.State::class.toString()
        // The initial state is the saved one when present, otherwise a fresh State built for
        // userCase.
        val store = androidFactory.create(
            name = NAME,
            initialState = stateKeeper.consume(stateKey, AllUsersStore.State::class) ?: State(userCase),
            bootstrapper = SimpleBootstrapper(AllUsersStore.InitializeAction),
            executorFactory = { executor },
            reducer = AllUsersStateReducer.INSTANCE
        ).also { store ->
            stateKeeper.register(stateKey) {
                // Read at save time, so the latest state is kept rather than the state at
                // creation.
                store.state
            }
        }
        // Delegating every Store member to store lets the anonymous object satisfy AllUsersStore
        // without extra code.
        return object : AllUsersStore, Store<Intent, State, Label> by store {}
    }

    /**
     * Сообщения/сигналы от [Executor] создателям состояния экрана.
     */
    interface Msg {
        /** При успешном старте. */
        data class OnInitialized(val users: List<ILockUserData>, val case: AllUsersCase) : Msg {

            override fun toString(): String = "OnInitialized(users=$users, case=$case)"
        }
    }

    private companion object {
        @Suppress("MemberVisibilityCanBePrivate", "KDocMissingDocumentation")
        /**
        * Название Store.
         */
        const val NAME = "AllUsersStore"

        /**
         * Compared with the number of users in state to decide the error dialog flag.
         */
        const val SINGLE_USER = 1
    }

    /**
    * Исполнитель команд и действий экрана.
     */
    internal class Executor @Inject constructor(
        internal val repository: MainLockRepository,
        internal val userCase: AllUsersCase,
        internal val resultEmitter: MutableSharedFlow<ILockUserData>,
    ) : CoroutineExecutor<Intent, InitializeAction, State, Msg, Label>() {

        override fun executeAction(action: InitializeAction, getState: () -> State) {
            launchHandled(getState) {
                val users = repository.loadUsers(userCase)
                // With an empty list nothing is dispatched and the state stays as created or
                // restored.
                if (users.isNotEmpty()) {
                    dispatch(Msg.OnInitialized(users, userCase))
                }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                Intent.OnAnotherUserClicked -> {
                    // Each AllUsersCase value maps to one label: INTERNAL opens the auth screen,
                    // EXTERNAL navigates back.
                    when ( userCase ) {
                        AllUsersCase.INTERNAL -> publish(Label.ShowAuthScreen)
                        AllUsersCase.EXTERNAL -> publish(Label.NavigateBackWithArrow)
                    }

                }
                is Intent.OnUserClicked -> launchHandled(getState) {
                    // The picked user is handed back or signed in as the screen's case says.
                    SafeExecuteCoroutine({ OnUserClickedCoroutine(intent) }, getState)
                }
            }
        }

        /**
         * Запускает [block] в scope исполнителя, при ошибке показывает диалог ошибки входа.
         */
        private fun launchHandled(getState: () -> State, block: suspend () -> Unit) {
            scope.launch {
                try {
                    block()
                } catch (error: CancellationException) {
                    // Cancellation is rethrown so a cancelled scope stops quietly instead of
                    // showing the error dialog.
                    throw error
                } catch (error: Exception) {
                    // The flag reads the current state: 1 user gives true, 0 or 3 users give
                    // false.
                    publish(Label.ShowEntryErrorDialog(getState().users.size == SINGLE_USER))
                }
            }
        }
    }
}
