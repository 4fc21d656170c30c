/*
 * Turns URIs from share intents into SharedFileInfo records for the FileSharing service and starts
 * ScreenCaptureService commands to transfer them. handleIntent fixes the order: first it registers
 * the files with FileSharing, then it starts a queue-clearing command, then it starts one send
 * command per URI. On Android O and newer each service start goes through startForegroundService,
 * on older versions through startService. FileSharing is wrapped in dagger Lazy, so it is obtained
 * only when shareFiles runs.
 */
package ru.gardetra.sbis.zenronia.impl.files

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION_CODES
import androidx.core.net.toFile
import androidx.core.content.ContextCompat
import dagger.Lazy
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.mobile.zenronia.generated.FileSharing
import ru.gardetra.sbis.mobile.zenronia.generated.SharedFileInfo
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService
import ru.gardetra.sbis.zenronia.impl.utills.getParcelableArrayListExtraCompatible
import ru.gardetra.sbis.zenronia.impl.utills.getParcelableExtraCompatible
import java.util.UUID

/**
 * Отправка файлов в портал для сохранения в папке "ZenroNia" телефона.
 */
internal class ShareFileManager(
    private val context: Context,
    private val fileSharing: Lazy<FileSharing>,
) {

    companion object {

        /**
         * Создает экземпляр отправщика файлов.
         *
         * @param context соответствующий [Context].
         * @param fileSharing сервис шаринга файлов между мобильным и десктоп ZenroNia.
         */
        fun create(
            context: Context,
            fileSharing: Lazy<FileSharing>
        ): ShareFileManager = ShareFileManager(context, fileSharing)

        /**
         * Отправляет файл в плагин на десктопе для сохранения.
         *
         * @param uri URI файла.
         */
        @SuppressLint("InlinedApi")
        fun sendShareFile(context: Context, uri: Uri) {
            // The resolved name may be null; it is passed into the service intent unchanged.
            val fileName = FileUriUtil.getFileName(context, uri)
            if (Build.VERSION.SDK_INT >= VERSION_CODES.O) {
                ContextCompat.startForegroundService(
                    context,
                    ScreenCaptureService.sendShareFileIntent(context, uri, fileName)
                )
            } else {
                context.startService(ScreenCaptureService.sendShareFileIntent(context, uri, fileName))
            }
        }
    }

    /**
     * Предоставляет информацию о переданных файлах в сервис шаринга файлов между мобильным и десктоп ZenroNia.
     *
     * @param uriList список URI файлов шаринга.
     */
    fun shareFiles(uriList: List<Uri>) {
        uriList
            .map { uri ->
                val uriPath = uri.path
                // Only a readable file: URI counts as already stored; content: URIs and unreadable
                // files give false.
                val isAlreadyStored = uri.scheme == "file" && uri.toFile().canRead()
                val fileName = FileUriUtil.getFileName(context, uri)
                val fileSizeInKb = FileUriUtil.getFileSize(context, uri)
                // A URI without a path yields null and is dropped by filterNotNull, so FileSharing
                // may get fewer entries than uriList has.
                uriPath?.let { path ->
                    val fileNormalizedName = if (isAlreadyStored) path else {
                        fileName ?: uri.lastPathSegment ?: UUID.randomUUID().toString()
                    }
                    SharedFileInfo(
                        uri.toString(),
                        fileNormalizedName,
                        fileSizeInKb,
                        isAlreadyStored,
                    )
                }
            }
            .filterNotNull()
            .let { filesInfo ->
                fileSharing.get().shareFiles(ArrayList(filesInfo))
            }
    }

    /**
     * Обрабатывает получение файлов из intent.
     *
     * @return количество файлов, отправленных для шаринга.
     */
    fun handleIntent(context: Context, intent: Intent): Int {
        // Both branches need EXTRA_STREAM; another action, a missing extra or a null payload
        // returns 0.
        if (intent.action == Intent.ACTION_SEND && intent.hasExtra(Intent.EXTRA_STREAM)) {
            val uri = intent.getParcelableExtraCompatible(Intent.EXTRA_STREAM, Uri::class.java)
            if (uri != null) {
                shareFiles(listOf(uri))
                if (Build.VERSION.SDK_INT >= VERSION_CODES.O) {
                    // The queue is cleared after FileSharing gets the new list and before any file
                    // is sent, so earlier queued files are not mixed with these.
                    ContextCompat.startForegroundService(context, ScreenCaptureService.clearFilesQueue(context))
                } else {
                    context.startService(ScreenCaptureService.clearFilesQueue(context))
                }
                sendShareFile(context, uri)
                return 1
            }
        } else if (intent.action == Intent.ACTION_SEND_MULTIPLE && intent.hasExtra(Intent.EXTRA_STREAM)) {
            val uriList = intent.getParcelableArrayListExtraCompatible(Intent.EXTRA_STREAM, Uri::class.java)
            if (uriList != null) {
                shareFiles(uriList)
                if (Build.VERSION.SDK_INT >= VERSION_CODES.O) {
                    ContextCompat.startForegroundService(context, ScreenCaptureService.clearFilesQueue(context))
                } else {
                    context.startService(ScreenCaptureService.clearFilesQueue(context))
                }
                uriList.forEach { uri ->
                    sendShareFile(context, uri)
                }
                // The count is the full list size, including entries that shareFiles dropped for
                // lacking a path.
                return uriList.size
            }
        }
        return 0
    }
}
