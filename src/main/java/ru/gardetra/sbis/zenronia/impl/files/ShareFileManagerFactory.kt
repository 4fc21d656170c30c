package ru.gardetra.sbis.zenronia.impl.files

import android.content.Context
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.mobile.zenronia.generated.FileSharing

/** Фабрика для создания [ShareFileManager]. */
internal class ShareFileManagerFactory @AssistedInject constructor(
    private val fileSharing: Lazy<FileSharing>,
    @Assisted private val context: Context
) {

    /**
     * Создает экземпляр отправщика файлов.
     */
    fun createShareFileManager(): ShareFileManager = ShareFileManager.create(context, fileSharing)
}
