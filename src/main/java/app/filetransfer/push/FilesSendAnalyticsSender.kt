package app.filetransfer.push

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

/**
 * Обработчик отправки аналитических данных по отправленным из приложения файлам.
 */
class FilesSendAnalyticsSender {
    suspend fun send() {
        // Sends a single parameterless event per call, whatever the number of files.
        sendAnalyticsEvent(AnalyticsEvents.filesSendEvent())
    }
}
