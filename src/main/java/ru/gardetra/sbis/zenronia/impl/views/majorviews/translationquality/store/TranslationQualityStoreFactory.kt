/*
 * Builds the translation quality store and links its state to a StateKeeper, so that a saved state
 * is restored on creation. A bootstrapper sends LoadQualityAction when the store starts. The
 * executor is built from the two generated interfaces passed to create, and
 * TranslationQualityReducer produces each next state.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityStore.Intent
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityStore.TranslationQualityState

internal class TranslationQualityStoreFactory(
    private val storeFactory: StoreFactory
) {

    fun create(
        stateKeeper: StateKeeper,
        initiatorStreamingInteractionInterface: InitiatorStreamingInteractionInterface,
        clientWindowInterface: ClientWindowInterface
    ): Store<Intent, TranslationQualityState, Nothing> {
        // These defaults are used only when the StateKeeper holds no saved state under the key.
        val initialState = TranslationQualityState()
        // The string form of the state class is the key, so consume and register below must use
        // this same value.
        val stateKey = TranslationQualityState::class.toString()
        // A saved state takes priority over the defaults. Register is called only after the store
        // exists, so its supplier can read the store's current state whenever the keeper saves.
        return storeFactory.create(
            name = "ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityStoreFactory",
            initialState = stateKeeper.consume(stateKey, TranslationQualityState::class) ?: initialState,
            bootstrapper = SimpleBootstrapper<Action>(LoadQualityAction),
            executorFactory = { TranslationQualityExecutor(initiatorStreamingInteractionInterface, clientWindowInterface) },
            reducer = TranslationQualityReducer()
        ).also { store -> stateKeeper.register(stateKey) { store.state } }
    }
}
