/*
 * Creates buffered channels for statistic events.
 */
package app.statistic

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import ru.gardetra.sbis.statistic.model.StatisticEvent

internal class StatisticChannelFactory {

    fun create(): Channel<StatisticEvent> {
        // Holds up to 1000 events; when it is full, a send drops the oldest buffered event instead
        // of suspending the sender.
        return Channel(capacity = 1000, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
}
