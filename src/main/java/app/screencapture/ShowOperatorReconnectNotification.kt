package app.screencapture

import android.app.Notification
import android.app.PendingIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.notifications.ModelNotify
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

// The notification is built on the IO dispatcher; the callback gets the given id, not the one from the pair.
private suspend fun ScreenCaptureService.showNotificationWithImage(
    pendingIntent: PendingIntent,
    title: String,
    text: String,
    subText: String,
    imageUrl: String,
    onNotificationReady: (Int, Notification) -> Unit,
    notifyId: Int
) {
    // The first element of the built pair is discarded; only the notification is passed on.
    val (_, notification: Notification) = withContext(Dispatchers.IO) {
        buildNotificationWithImage(pendingIntent, title, text, subText, imageUrl)
    }

    // The callback runs on the main dispatcher, and only after the IO build has finished.
    withContext(Dispatchers.Main) {
        onNotificationReady(notifyId, notification)
    }
}

/** The operator-reconnect notification with the operator's photo; [pendingIntent] both cancels and opens the app. */
private suspend fun ScreenCaptureService.buildNotificationWithImage(
    pendingIntent: PendingIntent,
    title: String,
    text: String,
    subText: String,
    imageUrl: String
): Pair<Int, Notification> = notificationUtils.getOperatorReconnectNotifyWithImage(
    ModelNotify.OperatorReconnectNotify(
        context = this,
        title = title,
        message = text,
        sessionTitle = subText,
        imagePath = imageUrl,
        notificationIntent = pendingIntent,
        intentForApplicationLaunch = pendingIntent,
        notificationTime = System.currentTimeMillis()
    )
)
