package ru.gardetra.sbis.zenronia.impl.settings.connections

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

/** Фабрика для создания [ConnectionsSettingItemsProvider]. */
@AssistedFactory
interface ConnectionsSettingItemsProviderFactory {

    /** @param valuesChangedListener получает новое значение переключателя. */
    fun create(@Assisted context: Context, @Assisted valuesChangedListener: (Boolean) -> Unit): ConnectionsSettingItemsProvider
}
