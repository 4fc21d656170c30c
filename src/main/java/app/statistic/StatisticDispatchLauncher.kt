/*
 * Passes the storage and the service's event channel to the service's sendEvent on the IO
 * dispatcher.
 */
package app.statistic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.statistic.StatisticServiceTyped
import ru.gardetra.sbis.statistic.StatisticStorage

internal class StatisticDispatchLauncher(
    private val statisticService: StatisticServiceTyped,
    private val storage: StatisticStorage
) {
    suspend fun launch() {
        // withContext moves the call onto the IO pool, and launch stays suspended until sendEvent
        // returns.
        withContext(Dispatchers.IO) {
            statisticService.sendEvent(
                storage,
                statisticService.eventChannel
            )
        }
    }
}
