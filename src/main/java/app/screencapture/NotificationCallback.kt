/*
 * Takes a notification id and a Notification and either moves the service to the foreground or
 * posts the notification through the service's notification manager. Which branch runs is set by
 * the kind passed at construction.
 */
package app.screencapture

import android.app.Notification
import android.os.Build

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

import timber.log.Timber

internal class NotificationCallback(
    private val service: ScreenCaptureService,
    private val kind: Int
) : (Int, Notification) -> Unit {
    override fun invoke(id: Int, notification: Notification) {
        // kind 0 puts the service in the foreground with a fixed id, any other kind posts the notification
        when(kind) {
            0 -> {
                Timber.i("startForeground... id = 1342")
                // On Android 10 (Q) and newer, the foreground start goes through
                // PlatformCompat.startForegroundCapture; older versions call startForeground
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PlatformCompat.startForegroundCapture(service,notification)
                } else {
                    service.startForeground(1342, notification)
                }
            }
            else -> {
                Timber.i("showNotification... id = $id")
                // Only this branch uses the caller's id.
                service.zenroNiaNotificationManager.notify(service, id, notification)
            }
        }
    }
}
