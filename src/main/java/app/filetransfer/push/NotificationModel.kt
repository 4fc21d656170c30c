/*
 * Data for one transfer notification: its title, an optional percent, an ongoing flag, the tap
 * intent and a send-priority flag.
 */
package app.filetransfer.push

import android.app.PendingIntent

data class NotificationModel(
    val contentTitle: String,
    val totalProgressPercent: Int?,
    val ongoing: Boolean,
    val intent: PendingIntent,
    val priorityBySend: Boolean
) {
    /**
     * Builds a static notification with no progress, not ongoing and without send priority.
     */
    constructor(contentTitle: String, intent: PendingIntent) : this(
    contentTitle,
    null,
    ongoing = false,
    intent = intent,
    priorityBySend = false
    )
}
