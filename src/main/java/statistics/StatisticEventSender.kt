/*
 * Records one application statistic row with date, action, context, functional, user id and
 * duration; failures are logged with Timber, while cancellation is rethrown.
 */
package statistics

import java.util.Date
import java.util.concurrent.CancellationException

import ru.gardetra.sbis.platform.generated.ApplicationStatistic
import ru.gardetra.sbis.platform.generated.StatisticData
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.statistic.model.UserInfo

import timber.log.Timber

internal class StatisticEventSender(
    private val date: Date,
    private val event: StatisticEvent,
    private val info: UserInfo?,
    private val duration: Long?
) {

    fun send() {
        try {
            val data = StatisticData().apply {
                dateTime = date
                action = event.action
                context = event.context
                functional = event.functional
                // A null info or userId leaves user null.
                user = info?.userId?.toInt()
                // The qualified this picks the sender's duration field, because the plain name
                // refers to the data object's own duration property.
                this.duration = this@StatisticEventSender.duration
            }
            ApplicationStatistic.instance().addRow(data)
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            Timber.w(error, "Error occurred while sending statistic event")
        }
    }
}
