/*
 * Maps each screen capture service event to a pair of reconnecting and reconnectable flags, folds
 * the pairs with BooleanCollector, and passes the folded pairs whose second flag is true to the
 * reconnect analytics collector.
 */
package app.screencapture

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService
import zenronia.coroutines.BooleanCollector

internal class ScreenCaptureStateCollector(private val service: ScreenCaptureService) {
    /**
     * Сворачивает поток событий сервиса в пары состояний и передаёт отфильтрованные значения сборщику.
     */
    suspend fun run() {
        // runningFold emits its initial value first and then each accumulated result, so the
        // filter judges folded pairs, not raw events.
        service.eventFlow
            .map { state ->
                Pair(state.isReconnecting, state.isReconnectable)
            }
            .runningFold(initial = Pair(null, null), BooleanCollector)
            .filter { (_, isReconnectable) ->
                isReconnectable
            }.collect(ReconnectedAnalyticsCollector(service))
    }
}
