/*
 * Emits a FinishedEvent on the service's receiveEvents flow to announce that receiving has ended.
 */
package app.filetransfer.push

import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubService
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubService.TransferFileNotificationEvent

/**
 * Обработчик оповещения об окончании процедуры приема.
 */
internal class ReceiveFinishedEmitter(private val service: FilesTransferPushSubService) {
    suspend fun emit() {
        // The short constructor leaves the percent null and ongoing false. Tapping opens
        // openDownloadIntent, not the activity intent that SendFinishedEmitter uses.
        service.receiveEvents.emit(TransferFileNotificationEvent.FinishedEvent(
                NotificationModel(
                        service.parent.getString(R.string.zenronia_files_transfer_notification_receive_finished),
                        service.openDownloadIntent
                )
        ))
    }
}
