/*
 * Connects the file-transfer notification source to two subscribers, one for received files and
 * one for overwrite requests, each built around the same pushService. The handle that each
 * subscribe call returns goes into pushService.subscriptions, so whatever manages that collection
 * controls both.
 */
package app.filetransfer.push

import ru.gardetra.sbis.mobile.zenronia.generated.FileTransferNotifications
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FileReceivedSubscriber
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.OverwriteFileSubscriber
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.ReceiveFileTransferSubService

internal class FileTransferNotificationSubscriber (private val pushService: ReceiveFileTransferSubService) {
    /**
     * Each call adds two more entries, and nothing here checks whether an earlier call already
     * subscribed.
     */
    fun subscribe() {
        pushService.subscriptions.add(
            pushService.fileTransferNotifications.get().onFilesReceived().subscribe(
                FileReceivedSubscriber(
                    pushService
                )
            )
        )
        pushService.subscriptions.add(
            pushService.fileTransferNotifications.get().onOverwriteFile().subscribe(
                OverwriteFileSubscriber(
                    pushService
                )
            )
        )
    }

}
