/*
 * Waits for the statistic service's deferred event channel, then sends one event into it.
 */
package app.statistic

import kotlinx.coroutines.channels.Channel
import ru.gardetra.sbis.statistic.StatisticServiceTyped

internal class DeferredChannelSender(
    private val statisticService: StatisticServiceTyped,
    private val event: StatisticEvent
) {
    suspend fun send() {
        @Suppress("UNCHECKED_CAST")
        val channel = statisticService.eventChannelDeferred.await() as Channel<StatisticEvent>
        channel.send(event)
    }
}
