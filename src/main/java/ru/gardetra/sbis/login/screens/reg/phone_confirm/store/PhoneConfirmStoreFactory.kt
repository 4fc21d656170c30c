/*
 * Builds the phone confirmation store. It wraps an MVIKotlin store from AndroidStoreFactory in an
 * anonymous PhoneConfirmStore by delegation. The initial State is restored from a StateKeeper, and
 * the live state is registered so it can be saved again. The injected Executor and a
 * PhoneConfirmReducer over the Application complete the store.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

import android.app.Application
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

internal class PhoneConfirmStoreFactory @Inject constructor(
    private val app: Application,
    private val storeFactory: StoreFactory,
    internal val executor: Executor
) {
    companion object {
        @Deprecated("")
        const val PHONE_CONFIRM_STORE_NAME = "PHONE_CONFIRM_STORE_NAME"
    }

    fun create(stateKeeper: StateKeeper): PhoneConfirmStore {
        // The key is the State class's toString, used both to consume and to register, so the two
        // must stay equal. If nothing was saved, the store starts from a default State.
        return object :
            PhoneConfirmStore,
            Store<PhoneConfirmStore.Intent, PhoneConfirmStore.State, PhoneConfirmStore.Label> by AndroidStoreFactory(storeFactory).create(
                name = PHONE_CONFIRM_STORE_NAME,
                initialState = stateKeeper.consume(
                    PhoneConfirmStore.State::class.toString(),
                    PhoneConfirmStore.State::class
                ) ?: PhoneConfirmStore.State(),
                bootstrapper = SimpleBootstrapper(PhoneConfirmStore.InitializeAction),
                executorFactory = { executor },
                reducer = PhoneConfirmReducer(app)
            ) {
            // The supplier reads the store's current state at save time, not the state it was
            // created with.
            init {
                stateKeeper.register(PhoneConfirmStore.State::class.toString()) {
                    state
                }
            }
        }
    }
}
