package app.filetransfer.push

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

/**
 * Обработчик отправки данных аналитики по получению файлов.
 */
class FilesReceivedAnalyticsSender {
    suspend fun send() {
        // Sends a single event without parameters on each call.
        sendAnalyticsEvent(AnalyticsEvents.filesReceivedEvent())
    }
}
