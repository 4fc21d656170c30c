/*
 * Awaits the service's deferred event channel, then passes it with the storage to the service's
 * sendEvent on the IO dispatcher.
 */
package app.statistic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.statistic.StatisticServiceTyped
import ru.gardetra.sbis.statistic.StatisticStorage

internal class StatisticWorkerLauncher(
    private val statisticService: StatisticServiceTyped,
    private val storage: StatisticStorage
) {
    suspend fun launch() {
        // The await runs inside withContext, so the wait for the deferred happens on IO, and
        // launch returns only after sendEvent returns.
        withContext(Dispatchers.IO) {
            statisticService.sendEvent(
                storage,
                statisticService.eventChannelDeferred.await() as Channel<StatisticEvent>
            )
        }
    }
}
