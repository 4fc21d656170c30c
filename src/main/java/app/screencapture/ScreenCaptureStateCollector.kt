package app.screencapture

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isReconnectingSession
import zenronia.coroutines.BooleanCollector

internal class ScreenCaptureStateCollector(private val service: ScreenCaptureService) {
    /**
     * Сворачивает поток событий сервиса в пары состояний и передаёт отфильтрованные значения сборщику.
     */
    suspend fun run() {
        // Each event's reconnecting flag is folded into a (previous, current) pair from a
        // (false, false) start; only pairs whose current flag is true reach ReconnectedAnalyticsCollector.
        service.eventFlow
            .map { state ->
                state.isReconnectingSession
            }
            .runningFold<Boolean, Any?>(initial = Pair(false, false), BooleanCollector(1))
            .map { it as Pair<*, *> }
            .filter { (_, isReconnecting) ->
                isReconnecting == true
            }.collect(ReconnectedAnalyticsCollector(service))
    }
}
