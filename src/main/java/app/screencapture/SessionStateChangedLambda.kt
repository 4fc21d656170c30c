/*
 * Applies a new client window model to the service. It refreshes notifications and starts encoding
 * while any session is in progress. Then it either holds a wake lock or stops the service. It also
 * keeps service.job in step with the model, so repeated calls share one periodic refresh job.
 */
package app.screencapture

import android.app.Service.STOP_FOREGROUND_REMOVE

import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereAnySession
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.sessionsInProgress
import ru.gardetra.sbis.zenronia.impl.utills.launchPeriodicAsync

import timber.log.Timber

internal class SessionStateChangedLambda(
    private val service: ScreenCaptureService,
    private val model: ClientWindowModel
) {

    suspend operator fun invoke() {
        service.updateSessionNotifications(model)
        if (model.sessionsInProgress().isNotEmpty()) {
            Timber.i("sessionStateChanged. startRecording. ${service.screenCapturer}")
            service.screenCapturer?.startEncoding()
        }
        if (model.isThereAnySession()) {
            service.acquireWakeLock()
        } else if (!service.isRemoteConnectionAllowed) {
            service.stopForeground(STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }
        // While any session is reconnecting, the model is refreshed periodically
        if (model.sessionStates.values.any { it.state == SessionState.SESSION_RECONNECTING }) {
            // This null check keeps at most one periodic job running across repeated calls.
            if(service.job == null) {
                service.job = service.scope
                    .launchPeriodicAsync {
                        // Each tick re-reads the live model rather than reusing the one passed in.
                        service.updateSessionNotifications(service.adminService.clientWindowInterface.model)
                }
            }
        } else {
            service.job?.cancel()
            // Resetting to null lets a later reconnecting state launch a new job.
            service.job = null
        }
    }
}
