/*
 * Updates the reconnect timer once per call: during a reconnecting session it stores the whole
 * seconds since the session end time, otherwise it cancels reconnectTimerJob.
 */
package zenronia.coroutines

import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isReconnectingSession
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal class SessionDurationUpdateCoroutine {
    fun ZenroNiaViewModel.run() {
        if (clientWindowModelFlow.value.isReconnectingSession) {
            // With no end time the source becomes null; an elapsed 90500 ms truncates to 90
            // seconds.
            reconnectTimeSource.value = clientWindowInterface.model.sessionEndTimeSummary?.time?.let {
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - it)
            }
        } else {
            reconnectTimerJob?.cancel()
        }
    }
}
