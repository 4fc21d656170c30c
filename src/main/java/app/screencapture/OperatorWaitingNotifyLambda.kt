/*
 * Wraps the constructor arguments in a ModelNotify.OperatorWaitingConnectNotify and returns the
 * result of the service's getOperatorWaitingNotifyWithImage for it.
 */
package app.screencapture

import android.app.PendingIntent

import ru.gardetra.sbis.zenronia.impl.notifications.ModelNotify
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

internal class OperatorWaitingNotifyLambda(
    private val service: ScreenCaptureService,
    private val pendingIntent: PendingIntent,
    private val title: String,
    private val body: String,
    private val operatorName: String,
    private val extra: String
) {

    /**
     * Each call builds a new model from the same fields, and extra is passed on unchanged after
     * operatorName.
     */
    suspend operator fun invoke() =
        service.notificationUtils.getOperatorWaitingNotifyWithImage(
            ModelNotify.OperatorWaitingConnectNotify(
                service,
                pendingIntent,
                title,
                body,
                operatorName,
                extra
            )
        )
}
