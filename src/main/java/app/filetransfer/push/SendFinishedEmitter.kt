/*
 * Emits a FinishedEvent on the service's sendEvents flow to announce that sending has ended.
 */
package app.filetransfer.push

import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubService
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubService.TransferFileNotificationEvent

/**
 * Обработчик постинга оповещения об окончании трансфера файлов.
 */
internal class SendFinishedEmitter(private val service: FilesTransferPushSubService) {
    suspend fun emit() {
        // Built like the receive-finished event, but with the send-finished title and
        // service.activityPendingIntent as the tap target. Progress stays null and ongoing stays
        // false.
        service.sendEvents.emit(TransferFileNotificationEvent.FinishedEvent(
                NotificationModel(
                        service.parent.getString(R.string.zenronia_files_transfer_notification_send_finished),
                        service.activityPendingIntent
                )
        ))
    }
}
