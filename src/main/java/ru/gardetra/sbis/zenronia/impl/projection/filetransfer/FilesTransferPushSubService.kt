/*
 * Turns core file-transfer callbacks into one notification. start launches two throttled
 * collectors with this service and subscribes to five core callbacks. Progress, finish and cancel
 * signals become events emitted into receiveEvents or sendEvents. onPushEvent shows or cancels the
 * notification for one event. Receiving and sending share id 1345, so each update replaces the
 * previous one.
 */
package ru.gardetra.sbis.zenronia.impl.projection.filetransfer

import android.app.PendingIntent
import android.content.Intent
import app.filetransfer.push.CancelEventEmitter
import app.filetransfer.push.FilesSendAnalyticsSender
import app.filetransfer.push.NotificationModel
import app.filetransfer.push.PendingIntentProvider
import app.filetransfer.push.ProgressNotificationEmitter
import app.filetransfer.push.ReceiveFinishedEmitter
import app.filetransfer.push.SendFinishedEmitter
import app.filetransfer.push.ThrottledPushIndicatorCollector
import app.filetransfer.push.ThrottledPushJobCollector
import app.filetransfer.push.TransferStatsAnalyticsSender
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.FileTransferModel
import ru.gardetra.sbis.mobile.zenronia.generated.FileTransferNotifications
import ru.gardetra.sbis.mobile.zenronia.generated.FileTransferStatsInfo
import ru.gardetra.sbis.mobile.zenronia.generated.OnFileReceivingModelUpdatedCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnFileSendingModelUpdatedCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnFilesTransferStatsCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnReceiveFinishedCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnSendFinishedCallback
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.notifications.ModelNotify
import ru.gardetra.sbis.zenronia.impl.notifications.NotificationUtils
import ru.gardetra.sbis.zenronia.impl.notifications.ZenroNiaNotificationManager
import ru.gardetra.sbis.zenronia.impl.servicelifecycle.SubService

/**
 * Суб-сервис уведомлений о приеме и отправке файлов по сессии.
 *
 * @param clickIntent интент, который открывает нажатие на уведомление об отправке.
 */
internal class FilesTransferPushSubService @AssistedInject constructor(
    @Assisted internal val clickIntent: Intent,
    private val notificationManager: ZenroNiaNotificationManager,
    private val fileTransferNotifications: FileTransferNotifications
) : SubService() {

    /** События уведомления о передаче файлов. */
    sealed interface TransferFileNotificationEvent {
        /**
         * Shows progress built from a model.
         */
        data class ProgressEvent(val model: NotificationModel) : TransferFileNotificationEvent
        /**
         * Shows the final state of a transfer.
         */
        data class FinishedEvent(val model: NotificationModel) : TransferFileNotificationEvent
        /**
         * Removes the notification.
         */
        data object CancelEvent : TransferFileNotificationEvent
    }

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * an event emitted with no subscribers is lost.
     */
    internal val receiveEvents = MutableSharedFlow<TransferFileNotificationEvent>()
    internal val sendEvents = MutableSharedFlow<TransferFileNotificationEvent>()

    /**
     * lazy uses the provider as its initializer, so it runs on first read and later reads return
     * the same PendingIntent.
     */
    internal val activityPendingIntent: PendingIntent by lazy(PendingIntentProvider(0, this))
    internal val openDownloadIntent: PendingIntent by lazy(PendingIntentProvider(1, this))

    private val notificationUtils = NotificationUtils()

    override fun start() {
                // Collectors are launched before the core subscriptions are made.
                scope.launch { ThrottledPushJobCollector(this@FilesTransferPushSubService).start() }
        scope.launch { ThrottledPushIndicatorCollector(this@FilesTransferPushSubService).start() }
        // Each subscription is kept in the base class's subscriptions list.
        subscriptions.add(
            fileTransferNotifications.onFileReceivingModelUpdated().subscribe(
                object : OnFileReceivingModelUpdatedCallback("FilesTransferPushSubService-OnFileReceivingModelUpdated") {
                    override fun onEvent(model: FileTransferModel?) {
                        // Work moves into scope because emitting can suspend. Receiving passes
                        // priority false.
                        scope.launch { emitProgress(receiveEvents, R.string.zenronia_files_transfer_notification_receive, model, false) }
                    }
                }
            )
        )
        subscriptions.add(
            fileTransferNotifications.onFileSendingModelUpdated().subscribe(
                object : OnFileSendingModelUpdatedCallback("FilesTransferPushSubService-OnFileSendingModelUpdated") {
                    override fun onEvent(model: FileTransferModel?) {
                        // Sending passes priority true.
                        scope.launch { emitProgress(sendEvents, R.string.zenronia_files_transfer_notification_send, model, true) }
                    }
                }
            )
        )
        subscriptions.add(
            fileTransferNotifications.onReceiveFinished().subscribe(
                object : OnReceiveFinishedCallback("FilesTransferPushSubService-OnReceiveFinished") {
                    override fun onEvent() {
                        scope.launch { ReceiveFinishedEmitter(this@FilesTransferPushSubService).emit() }
                    }
                }
            )
        )
        subscriptions.add(
            fileTransferNotifications.onSendFinished().subscribe(
                object : OnSendFinishedCallback("FilesTransferPushSubService-OnSendFinished") {
                    override fun onEvent() {
                        scope.launch {
                            // The finish event is emitted first, then send analytics runs in the
                            // same coroutine.
                            SendFinishedEmitter(this@FilesTransferPushSubService).emit()
                            FilesSendAnalyticsSender().send()
                        }
                    }
                }
            )
        )
        subscriptions.add(
            fileTransferNotifications.onFilesTransferStats().subscribe(
                object : OnFilesTransferStatsCallback("FilesTransferPushSubService-OnFilesTransferStats") {
                    override fun onEvent(stats: ArrayList<FileTransferStatsInfo>) {
                        // The stats list is handed as is to the analytics sender.
                        scope.launch { TransferStatsAnalyticsSender(stats).send() }
                    }
                }
            )
        )
    }

    /**
     * Модель без файлов означает отмену передачи.
     */
    private suspend fun emitProgress(
        flow: MutableSharedFlow<TransferFileNotificationEvent>,
        titleRes: Int,
        model: FileTransferModel?,
        priority: Boolean
    ) {
        // A null model or zero total files, for example a model with totalFiles 0, counts as a
        // cancel.
        if (model == null || model.totalFiles == 0) {
            CancelEventEmitter(flow).emit()
        } else {
            // The resource receives the current file number and total, so 2 and 5 fill its two
            // arguments.
            val title = parent.getString(titleRes, model.currentFileNumber, model.totalFiles)
            ProgressNotificationEmitter(flow, title, model, this, priority).emit()
        }
    }

    /** Показывает или убирает уведомление о передаче файлов. */
    internal fun onPushEvent(event: TransferFileNotificationEvent) {
        // Progress and finish events both carry a model; cancel has none, so it returns early.
        val model = when (event) {
            is TransferFileNotificationEvent.ProgressEvent -> event.model
            is TransferFileNotificationEvent.FinishedEvent -> event.model
            TransferFileNotificationEvent.CancelEvent -> {
                // Only the shared id is cancelled, which clears receive and send progress alike.
                notificationManager.cancel(parent, FILE_TRANSFER_NOTIFICATION_ID)
                return
            }
        }
        // Every field of the event model is copied into a TransferFilesNotify.
        val notification = notificationUtils.getTransferFilesNotify(
            ModelNotify.TransferFilesNotify(
                context = parent,
                contentTitle = model.contentTitle,
                totalProgressPercent = model.totalProgressPercent,
                ongoing = model.ongoing,
                intent = model.intent,
                priorityBySend = model.priorityBySend
            )
        )
        // Reusing the same id replaces the visible notification instead of adding a new one.
        notificationManager.notify(parent, FILE_TRANSFER_NOTIFICATION_ID, notification)
    }

    private companion object {
        /**
         * One fixed id for both transfer directions.
         */
        const val FILE_TRANSFER_NOTIFICATION_ID = 1345
    }
}
