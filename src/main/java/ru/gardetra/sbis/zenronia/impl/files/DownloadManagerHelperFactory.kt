package ru.gardetra.sbis.zenronia.impl.files

import android.app.DownloadManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

/** Фабрика для создания [DownloadManagerHelper]. */
@AssistedFactory
internal interface DownloadManagerHelperFactory {

    /**
     * Создает [DownloadManagerHelper].
     * @param downloadManager источник данных о списке закачек.
     */
    fun create(@Assisted downloadManager: DownloadManager? = null): DownloadManagerHelper
}
