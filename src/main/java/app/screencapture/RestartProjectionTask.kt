/*
 * Restarts recording when a processor exists: encoding stops, recording starts again, and
 * sessionEvents hears of the display change on the main dispatcher.
 */
package app.screencapture

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.RestartCodecException
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturer
import timber.log.Timber

private suspend fun ScreenCapturer.restartProjectionTask(reason: String) {
    Timber.d("restarting... projection, reason: $reason")

    // A null processor means nothing is running, so there is nothing to restart.
    if (processor == null) {
        Timber.d("restarting... projection. Is not started.")
        return
    }

    try {
        stopEncoding()
        startRecording()
        withContext(Dispatchers.Main) {
            sessionEvents.displayChanged()
        }
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (exception: Exception) {
        Timber.e(RestartCodecException("restart failed. $reason. ", exception))
    }
}
