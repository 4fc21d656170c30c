package ru.gardetra.sbis.zenronia.impl.projection.filetransfer

import android.content.Intent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

/** Фабрика для создания [FilesTransferPushSubService]. */
@AssistedFactory
internal interface FilesTransferPushSubServiceFactory {

    /**
     * @param intent интент, который открывает нажатие на уведомление об отправке.
     */
    fun create(@Assisted intent: Intent): FilesTransferPushSubService
}
