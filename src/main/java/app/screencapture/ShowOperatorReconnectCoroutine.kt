/*
 * Builds the operator-reconnect notification on the IO dispatcher, then passes it with the
 * caller's notificationId to showNotification on the main dispatcher.
 */
package app.screencapture

import android.app.Notification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.notifications.ModelNotify
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

private suspend fun ScreenCaptureService.showOperatorReconnectCoroutine(
    modelNotify: ModelNotify.OperatorReconnectNotify,
    showNotification: (Int, Notification) -> Unit,
    notificationId: Int
) {
    // The pair's first element is dropped, so only the Notification reaches the callback.
    val (_, notification: Notification) = withContext(Dispatchers.IO) {
        notificationUtils.getOperatorReconnectNotifyWithImage(modelNotify)
    }
    withContext(Dispatchers.Main) {
        showNotification(notificationId, notification)
    }
}
