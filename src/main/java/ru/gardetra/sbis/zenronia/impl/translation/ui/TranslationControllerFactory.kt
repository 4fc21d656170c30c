package ru.gardetra.sbis.zenronia.impl.translation.ui

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStore

/**
 * Фабрика для создания [TranslationController].
 */
@AssistedFactory
internal interface TranslationControllerFactory {
    /**
     * Создание экземпляра [TranslationController]
     */
    fun create(
        @Assisted fragment: TranslationFragment,
        @Assisted storeFactory: () -> TranslationStore
    ): TranslationController
}
