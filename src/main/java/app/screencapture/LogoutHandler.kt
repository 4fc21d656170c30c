/*
 * Handles auth events as a function: only a logout turns off remote connection on the screen
 * capture service, then removes its foreground notification and stops the service.
 */
package app.screencapture

import android.app.Service
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

internal class LogoutHandler(private val service: ScreenCaptureService) : (AuthEvent) -> Unit {
    override fun invoke(event: AuthEvent) {
        if (event.eventType == AuthEvent.EventType.LOGOUT) {
            service.isRemoteConnectionAllowed = false
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }
    }
}
