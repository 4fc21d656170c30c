/*
 * Builds TranslationStoreImpl instances, taking the StateKeeper through assisted injection when
 * the factory is made, and the executor and StoreFactory from Dagger.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Provider

internal class TranslationStoreFactory @AssistedInject constructor(
    @Assisted private val stateKeeper: StateKeeper,
    private val executorImpl: TranslationExecutorImpl,
    private val storeFactory: Provider<StoreFactory>
) {

    /**
     * Each call makes a new store and asks the Provider for a StoreFactory each time, but every
     * store from this factory shares the one injected executor.
     */
    fun create(): TranslationStore =
        TranslationStoreImpl(
            storeFactory = storeFactory.get(),
            executor = executorImpl,
            stateKeeper = stateKeeper
        )
}
