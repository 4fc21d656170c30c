/*
 * Records one page statistic row with the event's log event, page and render time, and logs
 * failures instead of throwing them.
 */
package statistics

import java.util.concurrent.CancellationException

import ru.gardetra.sbis.platform.generated.PageData
import ru.gardetra.sbis.platform.generated.PageStatistic
import ru.gardetra.sbis.statistic.model.StatisticPageEvent

import timber.log.Timber

internal class PageStatisticSender(
    private val event: StatisticPageEvent,
    private val renderTime: Long?
) {

    fun send() {
        try {
            val data = PageData().apply {
                logEvent = event.logEvent
                page = event.page
                // A null render time stays null; toInt keeps only the low 32 bits of a Long
                // outside the Int range.
                timeToRender = renderTime?.toInt()
            }
            PageStatistic.instance().addRow(data)
        } catch (error: Exception) {
            // Cancellation is rethrown rather than logged.
            if (error is CancellationException) throw error
            Timber.w(error, "Error occurred while sending page statistic event")
        }
    }
}
