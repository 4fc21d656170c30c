/*
 * Pushes the single CancelEvent object into whichever shared flow the caller passes in; emit
 * suspends like MutableSharedFlow.emit, so it must run inside a coroutine.
 */
package app.filetransfer.push

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubService.TransferFileNotificationEvent

/**
 * Обработчик эмита события отмены процедуры приема/отправки.
 */
internal class CancelEventEmitter(private val flow: MutableSharedFlow<TransferFileNotificationEvent>) {
    suspend fun emit() {
        flow.emit(TransferFileNotificationEvent.CancelEvent)
    }
}
