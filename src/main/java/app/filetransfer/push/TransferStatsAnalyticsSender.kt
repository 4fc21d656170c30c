/*
 * Reports one transferred-file-size analytics event for each entry in the stats list.
 */
package app.filetransfer.push

import ru.gardetra.sbis.mobile.zenronia.generated.FileTransferStatsInfo
import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

/**
 * Обработчик отправки событий аналитики о размере переданных файлов.
 */
class TransferStatsAnalyticsSender(private val statsList: ArrayList<FileTransferStatsInfo>) {
    suspend fun send() {
        // Entries are sent one after another in list order, each waiting for the previous send to
        // finish; an empty list sends nothing.
        statsList.forEach {
            sendAnalyticsEvent(AnalyticsEvents.transferedFileSize(it))
        }
    }
}
