/*
 * Wraps a payload with the service's user info and current time in a StatisticEvent, then sends it
 * into the service's event channel.
 */
package app.statistic

import kotlinx.coroutines.channels.Channel
import ru.gardetra.sbis.statistic.StatisticServiceTyped

class StatisticEventSender(
    private val payload : Any?,
    private val statisticService: StatisticServiceTyped
) {
    suspend fun send() {
        val event = StatisticEvent(
            payload = payload,
            userInfo = statisticService.userInfo,
            eventTime = statisticService.currentTime()
        )

        // Only the Channel type is checked at runtime here, not its element type.
        val channel = statisticService.eventChannel as Channel<StatisticEvent>
        channel.send(event)
    }
}
