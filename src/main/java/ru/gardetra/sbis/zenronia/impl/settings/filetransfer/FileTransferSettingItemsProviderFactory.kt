package ru.gardetra.sbis.zenronia.impl.settings.filetransfer

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

/** Фабрика для создания [FileTransferSettingItemsProvider]. */
@AssistedFactory
interface FileTransferSettingItemsProviderFactory {

    /**
     * @param onSettingUpdated вызывается при нажатии на пункт папки загрузок.
     */
    fun create(@Assisted context: Context, @Assisted onSettingUpdated: () -> Unit): FileTransferSettingItemsProvider
}
