/*
 * Keeps the system DownloadManager list in step with files already on disk, matching entries by
 * comparing each successful download's local URI with the file: URI built from the given path.
 * Both public methods scan only successful downloads, stop at the first match and let use close
 * the cursor. With a null DownloadManager, queries and removal are skipped, and
 * addToDownloadsIfNotExist treats that as "not found" and still invokes its addToDownloads lambda.
 */
package ru.gardetra.sbis.zenronia.impl.files

import android.app.DownloadManager
import androidx.core.net.toUri
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import java.io.File

/**
 * Помощник для работы со списком закачек приложений [DownloadManager].
 * @param downloadManager источник данных о списке закачек.
 */
internal class DownloadManagerHelper @AssistedInject constructor(
    @Assisted private val downloadManager: DownloadManager?
) {

    /**
     * Добавляет закачку, если она еще не добавлена в список закачек.
     */
    internal fun addToDownloadsIfNotExist(
        fileName: String,
        fullPath: String,
        mimeType: String,
        addToDownloads: () -> Unit = { addToDownloads(fileName, fullPath, mimeType) },
    ) {
        val query = DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
        // Yields true on the first matching row, false when no row matches, and null when the
        // manager is null.
        val isContainInDownloadList = downloadManager?.query(query)?.use { cursor ->
            var containFile = false
            while (cursor.moveToNext()) {
                // An index of -1 means the column is absent, so the row is skipped instead of
                // being read with getString.
                cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI).takeIf { it >= 0 }?.let {
                    if (cursor.getString(it) == File(fullPath).toUri().toString()) {
                        containFile = true
                        return@use true
                    }
                }
            }
            containFile
        }
        // Both false and null trigger the add, so a missing manager does not suppress a custom
        // addToDownloads callback.
        if (isContainInDownloadList != true) {
            addToDownloads()
        }
    }

    /**
     * Удаляет закачку, если она добавлена в список закачек.
     */
    internal fun removeFromDownloads(fullPath: String) {
        val query = DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
        // Holds the id of the first matching row, or null; removal happens only after the cursor
        // is closed.
        val downloadId = downloadManager?.query(query)?.use { cursor ->
            while (cursor.moveToNext()) {
                cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI).takeIf { it >= 0 }?.let { localUriIndex ->
                    cursor.getColumnIndex(DownloadManager.COLUMN_ID).takeIf { it >= 0 }?.let { cursorIndex ->
                        val localUri = cursor.getString(localUriIndex)
                        val cursorValue = cursor.getLong(cursorIndex)
                        if (localUri == File(fullPath).toUri().toString()) {
                            return@use cursorValue
                        }
                    }
                }
            }
            null
        }
        if (downloadId != null) {
            downloadManager?.remove(downloadId)
        }
    }

    /**
     * Добавляет уже загруженный файл в список закачек.
     */
    private fun addToDownloads(fileName: String, fullPath: String, mimeType: String) {
        val file = File(fullPath)
        try {
            // Registers the existing file as finished: title and description are both fileName,
            // the media scanner may index it, the length comes from disk, and no notification is
            // shown.
            downloadManager?.addCompletedDownload(
                fileName,
                fileName,
                true,
                mimeType,
                fullPath,
                file.length(),
                false
            )
        } catch (e: SecurityException) {
            // A SecurityException is only logged, so the file stays out of the list.
            Timber.e(e, "ReceiveFileTransferSubService - addCompletedDownload ${e.localizedMessage}")
        }
    }
}
