package ru.gardetra.sbis.common.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Сведения о файлах по их [Uri] и пути.
 */
class FileUriUtil(context: Context) {

    /** Имя файла из его пути. */
    fun getFileName(path: String): String = File(path).name

    companion object {

        /** Имя файла: из провайдера для content-uri, иначе последний сегмент пути. */
        @JvmStatic
        fun getFileName(context: Context, uri: Uri): String? {
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
                }
            }
            return uri.lastPathSegment
        }

        /** Размер файла в килобайтах, 0, если он неизвестен. */
        @JvmStatic
        fun getFileSize(context: Context, uri: Uri): Long {
            val bytes = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
                    if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else 0L
                } ?: 0L
            } else {
                uri.path?.let { File(it).length() } ?: 0L
            }
            return bytes / 1024
        }

        /** Путь к файлу на устройстве или null, если его не узнать. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getPath(context: Context, uri: Uri): String? = when (uri.scheme) {
            ContentResolver.SCHEME_FILE, null -> uri.path
            ContentResolver.SCHEME_CONTENT ->
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                    if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
                }
            else -> null
        }

        /** [Uri] из строки: абсолютный путь становится file-uri. */
        @JvmStatic
        fun parseUri(uri: String): Uri = if (uri.startsWith("/")) Uri.fromFile(File(uri)) else Uri.parse(uri)

        /** Уникальное имя файла снимка. */
        @JvmStatic
        fun generateSnapshotName(): String =
            "snapshot_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"
    }
}
