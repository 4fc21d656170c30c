/*
 * Passes each received file's name, full path and MIME type to the service's download manager
 * helper, which adds it only if it is not already there. Analytics is then launched in the service
 * scope.
 */
package ru.gardetra.sbis.zenronia.impl.projection.filetransfer

import app.filetransfer.push.FilesReceivedAnalyticsSender
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.FileTypeInfo
import ru.gardetra.sbis.mobile.zenronia.generated.OnFilesReceivedCallback

/**
 * Добавляет принятые файлы в список загрузок.
 */
internal class FileReceivedSubscriber(
    private val service: ReceiveFileTransferSubService
) : OnFilesReceivedCallback("ReceiveFileTransferSubService-OnFilesReceivedCallback") {

    override fun onEvent(info: ArrayList<FileTypeInfo>) {
        info.forEach { file ->
            service.downloadManagerHelper.addToDownloadsIfNotExist(file.name, file.fullPath, file.mimeType)
        }
        // Sent once per callback, however many files arrived.
        service.scope.launch { FilesReceivedAnalyticsSender().send() }
    }
}
