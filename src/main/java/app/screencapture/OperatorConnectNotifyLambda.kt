/*
 * Wraps the constructor arguments in a ModelNotify.OperatorConnectNotify and returns what the
 * service's notificationUtils builds from it with getOperatorConnectNotifyWithImage.
 */
package app.screencapture

import android.app.PendingIntent

import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.notifications.ModelNotify
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

internal class OperatorConnectNotifyLambda(
    private val service: ScreenCaptureService,
    private val pendingIntent: PendingIntent,
    private val title: String,
    private val body: String,
    private val operatorName: String,
    private val startTime: Long,
    private val sessionState: SessionState
) {
    /**
     * The session state becomes one boolean that fills both of the last two arguments. It is true
     * only for SESSION_IN_PROGRESS, so every other state, SESSION_RECONNECTING included, gives
     * false for both.
     */
    suspend operator fun invoke() =
        service.notificationUtils.getOperatorConnectNotifyWithImage(
            ModelNotify.OperatorConnectNotify(
                service,
                pendingIntent,
                title,
                body,
                operatorName,
                startTime,
                sessionState == SessionState.SESSION_IN_PROGRESS,
                sessionState == SessionState.SESSION_IN_PROGRESS
            )
        )
}
