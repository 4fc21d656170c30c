/*
 * Builds the operator-reconnect notification from modelNotify and passes it to showNotification
 * with the caller's notificationId, ignoring the pair's first element; both steps run on the
 * caller's dispatcher.
 */
package app.screencapture

import android.app.Notification
import ru.gardetra.sbis.zenronia.impl.notifications.ModelNotify
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

private suspend fun ScreenCaptureService.sendOperatorReconnectNotifyWithImage(
    modelNotify: ModelNotify.OperatorReconnectNotify,
    showNotification: (Int, Notification) -> Unit,
    notificationId: Int
) {
    val (_, notification: Notification) =
        notificationUtils.getOperatorReconnectNotifyWithImage(modelNotify)
    showNotification(notificationId, notification)

}
