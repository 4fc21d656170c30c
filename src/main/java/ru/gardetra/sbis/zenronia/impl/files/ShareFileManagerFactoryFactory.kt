package ru.gardetra.sbis.zenronia.impl.files

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

/** Фабрика для создания [ShareFileManagerFactory]. */
@AssistedFactory
internal interface ShareFileManagerFactoryFactory {

    /**
     * Создает [ShareFileManagerFactory].
     */
    fun create(@Assisted context: Context): ShareFileManagerFactory
}
