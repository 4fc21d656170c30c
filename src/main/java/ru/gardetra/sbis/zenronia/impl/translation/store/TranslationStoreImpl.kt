/*
 * Creates the translation store and exposes it as a TranslationStore by delegating every Store
 * member to a single instance. By default that instance comes from createDefaultStore. It uses the
 * injected StoreFactory and reuses the one supplied executor. It starts from the state restored
 * from StateKeeper, or from a fresh TranslationState if nothing was restored. It runs three
 * bootstrap actions on init. Its current state is then registered back under the same key, so
 * saving and restoring use matching keys.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

/**
 * The default argument is evaluated only when no store is passed, so supplying one skips store
 * creation and the StateKeeper registration.
 */
internal class TranslationStoreImpl(
    private val stateKeeper: StateKeeper,
    private val storeFactory: StoreFactory,
    private val executor: Executor<TranslationStore.Intent, Action, TranslationState, Message, TranslationStore.Label>,
    private val store: Store<TranslationStore.Intent, TranslationState, TranslationStore.Label> = createDefaultStore(
        stateKeeper = stateKeeper,
        storeFactory = storeFactory,
        executor = executor
    ),
) : TranslationStore, Store<TranslationStore.Intent, TranslationState, TranslationStore.Label> by store

private fun createDefaultStore(
    stateKeeper: StateKeeper,
    storeFactory: StoreFactory,
    executor: Executor<TranslationStore.Intent, Action, TranslationState, Message, TranslationStore.Label>
): Store<TranslationStore.Intent, TranslationState, TranslationStore.Label> {
    // Состояние сохраняется в StateKeeper по имени класса состояния
    val stateKey = TranslationState::class.toString()
    // With autoInit = true the store initializes during creation, so the bootstrapper dispatches
    // its three actions to the executor in the listed order right away. The executorFactory lambda
    // hands back the same executor instance each time it is called.
    val store = storeFactory.create(
        name = "TranslationStore",
        autoInit = true,
        initialState = stateKeeper.consume(stateKey, TranslationState::class) ?: TranslationState(),
        bootstrapper = SimpleBootstrapper(
            Action.GetStreamSizeAction,
            Action.SelectDisplayAction,
            Action.GetAacceptorActionList,
        ),
        executorFactory = { executor },
        reducer = ReducerImpl()
    )
    // Registration must follow creation because the supplier reads store.state. The lambda is
    // evaluated only when StateKeeper saves, so it captures the latest state rather than the
    // initial one.
    stateKeeper.register(stateKey) { store.state }
    return store
}
