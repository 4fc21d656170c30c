/*
 * Refreshes the service's session notifications from the model that the admin service's client
 * window interface holds at call time.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

internal class PeriodicModelRefresher(
    private val service: ScreenCaptureService
) {
    suspend operator fun invoke() =
        service.updateSessionNotifications(
            service.adminService.clientWindowInterface.model
        )
}
