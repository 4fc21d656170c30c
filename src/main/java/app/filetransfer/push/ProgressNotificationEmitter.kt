/*
 * Wraps the current transfer progress in a ProgressEvent and emits it on the flow the caller
 * supplies. Whoever constructs this class decides which stream the event goes to.
 */
package app.filetransfer.push

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.mobile.zenronia.generated.FileTransferModel
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubService
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubService.TransferFileNotificationEvent

/**
 * Обработчик эмита события для изменения процента прогресса операции.
 */
internal class ProgressNotificationEmitter(private val flow: MutableSharedFlow<TransferFileNotificationEvent>,
                                  private val title: String, private val model: FileTransferModel,
                                  private val service: FilesTransferPushSubService, private val priority: Boolean) {
    suspend fun emit() {
        // The model is marked ongoing, taps open service.activityPendingIntent, and priority
        // becomes priorityBySend. The percent is read from model when emit runs, not when the
        // object is built.
        flow.emit(TransferFileNotificationEvent.ProgressEvent(
                    NotificationModel(
                            title,
                            model.totalProgressPercent.toInt(),
                            true, service.activityPendingIntent,
                            priority)
            ))
    }
}
