/*
 * Dagger implements this factory, passing the given StateKeeper into the assisted constructor
 * parameter of TranslationStoreFactory.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface TranslationStoreFactoryFactory {
    fun create(@Assisted stateKeeper: StateKeeper): TranslationStoreFactory
}
