/*
 * Adds a saved file to the media store by asking MediaScannerConnection to scan it with a MIME
 * type taken from its extension. It then also sends the scan-file broadcast through the
 * application context.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap
import timber.log.Timber
import java.io.File

/**
 * Класс для сканирования файла галлереи.
 *
 */
object ScanUtil {

    /**
     * Метод для сканирования файла галлереи.
     * @param context any context.
     * @param file    целевой файл.
     */
    @JvmStatic
    fun scanFile(
        context: Context,
        file: File
    ) {
        val absolutePath = file.absolutePath
        if (!absolutePath.isNullOrEmpty()) {
            val extension = FileUtil.getFileExtension(file, false)
            var mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension)
            // An unmapped extension gives null, so the scan falls back to the wildcard type
            // instead of passing null.
            if (mimeType.isNullOrEmpty()) {
                mimeType = "*/*"
            }
            // With a null callback there is no completion notice, and the scan runs
            // asynchronously.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                arrayOf(mimeType),
                null
            )
            Uri.fromFile(file)?.run {
                // A failure to send the broadcast is logged and does not propagate.
                try {
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                        data = this@run
                    }.run {
                        context.applicationContext.sendBroadcast(this)
                    }
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
        }
    }
}
