/*
 * Sends one analytics event for the file transfer setting, choosing the enabled or disabled event
 * from isEnabled.
 */
package permissions

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

/**
 * Отправка аналитики статуса передачи файлов.
 */
class FileTransferAnalyticsSender(
    private val isEnabled: Boolean,
) {
    suspend fun send() {
        sendAnalyticsEvent(
            if(isEnabled) AnalyticsEvents.fileTransferEnabledEvent() else AnalyticsEvents.fileTransferDisabledEvent()
        )
    }
}
