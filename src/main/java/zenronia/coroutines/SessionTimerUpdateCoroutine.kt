/*
 * Updates the elapsed-time display once per call: while any session exists it stores the formatted
 * time since session start, otherwise it cancels startTimerJob.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereAnySession
import ru.gardetra.sbis.zenronia.impl.utills.timeFormatter
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal class SessionTimerUpdateCoroutine {
    fun ZenroNiaViewModel.run() {
        if (clientWindowModelFlow.value.isThereAnySession()) {
            // With no start time the source is set to null instead of a formatted value.
            elapsedTimeSource.value = clientWindowInterface.model.sessionStartTimeSummary?.time?.let {
                timeFormatter(System.currentTimeMillis() - it)
            }
        } else {
            startTimerJob?.cancel()
        }
    }
}
