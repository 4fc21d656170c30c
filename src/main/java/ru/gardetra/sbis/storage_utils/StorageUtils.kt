package ru.gardetra.sbis.storage_utils

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import ru.gardetra.sbis.common.BuildConfig
import java.io.File

/**
 * Открыть файл [fileName] из внутреннего хранилища приложения в приложении, которое умеет его показать.
 * Файл отдаётся через FileProvider приложения (files-path), с правом на чтение.
 */
fun openFromInternalStorage(fileName: String, context: Context) {
    val file = File(context.filesDir, fileName)
    val uri = FileProvider.getUriForFile(context, BuildConfig.FILE_AUTHORITY, file)
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri, mimeType ?: "*/*")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
