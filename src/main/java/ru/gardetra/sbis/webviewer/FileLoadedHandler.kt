package ru.gardetra.sbis.webviewer

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.webviewer.data.FileLoadedEvent

/**
 * Открывает загруженный файл [event] приложением, которое его показывает, из экрана [fragment].
 */
class FileLoadedHandler(
    private val fragment: DocumentViewerFragment,
    private val event: FileLoadedEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(event.uri, event.mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
