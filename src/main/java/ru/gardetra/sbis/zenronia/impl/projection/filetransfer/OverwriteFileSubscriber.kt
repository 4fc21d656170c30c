/*
 * Handles the core's overwrite-file event by removing that path from the device download list.
 */
package ru.gardetra.sbis.zenronia.impl.projection.filetransfer

import ru.gardetra.sbis.mobile.zenronia.generated.OnOverwriteFileCallback

/**
 * Убирает из списка загрузок файл, который будет перезаписан новым.
 */
internal class OverwriteFileSubscriber(
    private val service: ReceiveFileTransferSubService
) : OnOverwriteFileCallback("ReceiveFileTransferSubService-OnOverwriteFileCallback") {

    override fun onEvent(path: String) {
        // This reads the receiving sub-service's lateinit helper, so it needs that sub-service's
        // start() to have run first.
        service.downloadManagerHelper.removeFromDownloads(path)
    }
}
