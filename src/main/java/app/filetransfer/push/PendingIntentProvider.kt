/*
 * Builds a fresh PendingIntent on each call for a transfer notification to open. When kind is 0 it
 * wraps the service's own clickIntent. Any other kind launches OpenDownloadActivity.
 */
package app.filetransfer.push

import android.app.PendingIntent
import android.content.Intent
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubService
import ru.gardetra.sbis.zenronia.impl.views.OpenDownloadActivity

internal class PendingIntentProvider(private val kind: Int, private val service: FilesTransferPushSubService) : () -> PendingIntent {
    override fun invoke(): PendingIntent = when (kind) {
        0 -> PendingIntent.getActivity(service.parent,
                5, service.clickIntent,
                PendingIntent.FLAG_IMMUTABLE)
        else -> {
            // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK, so the
            // activity starts as the only entry of a fresh task.
            val openDownloadIntent = Intent(service.parent, OpenDownloadActivity::class.java)
                    .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION }
            // FLAG_UPDATE_CURRENT updates an existing matching PendingIntent with request code 5
            // instead of keeping its old extras.
            PendingIntent.getActivity(
                    service.parent,
                    5, openDownloadIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }
}
