package ru.gardetra.sbis.webviewer.data

import android.net.Uri

/**
 * Событие окончания загрузки файла документа: [uri] загруженного файла и его [mimeType].
 */
data class FileLoadedEvent(val uri: Uri, val mimeType: String?)
