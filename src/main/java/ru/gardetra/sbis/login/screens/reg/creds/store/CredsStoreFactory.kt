/*
 * Builds the credentials store. It restores any State saved in the StateKeeper and wires
 * CredsReducer and the injected Executor into a store that initializes itself and starts with the
 * Initialize action. It then registers that store's state with the keeper so it is saved again.
 * The Msg types declared here are the only input the reducer accepts.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

internal class CredsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val executor: Executor
) {
    companion object {
        private const val NAME = "REG_TEAM_STORE_NAME"
    }

    fun create(stateKeeper: StateKeeper): CredsStore {
        // The state is saved and restored under the key of its class name
        val stateKey = CredsStore.State::class.toString()
        // consume yields null when nothing was saved under this key, for example on a first
        // launch, so a default State is used instead.
        val savedState: CredsStore.State? = stateKeeper.consume(stateKey, CredsStore.State::class)
        val store = AndroidStoreFactory(storeFactory)
            .create(
                name = NAME,
                autoInit = true,
                initialState = savedState ?: CredsStore.State(),
                bootstrapper = SimpleBootstrapper(CredsStore.Initialize),
                executorFactory = { executor },
                reducer = CredsReducer
            )
        // The keeper calls this lambda whenever it saves, so it stores the latest store.state
        // under the same key that consume read.
        stateKeeper.register(stateKey) {
            store.state
        }
        // The anonymous object delegates every Store member to the built store, so callers receive
        // it typed as CredsStore.
        return object : CredsStore, Store<CredsStore.Intent, CredsStore.State, CredsStore.Label> by store {}
    }

    /**
     * The executor dispatches these messages and CredsReducer applies them. Each one names the
     * exact state fields it replaces.
     */
    sealed interface Msg {
        data class OnLoginChanged(val login: String) : Msg
        data class OnRepeatPassChanged(val password: String) : Msg
        data class ShowSecureLevel(val level: PasswordSecureLevel, val password: String) : Msg
        data class ShowFieldsValidation(
            val repeatPassValidStateRes: PlatformSbisString,
            val loginValidStateRes: PlatformSbisString,
            val passLevel: PasswordSecureLevel
        ) : Msg
        data class ButtonStyleChanged(val buttonState: CredsStore.ButtonState): Msg
        data class InProgress(val value: Boolean): Msg
        data class IsTopHintShown(val value: Boolean) : Msg
    }
}
