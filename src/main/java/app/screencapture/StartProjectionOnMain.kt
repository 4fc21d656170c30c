/*
 * Switches to the main dispatcher for startProjection and suspends until it returns.
 */
package app.screencapture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturer

private suspend fun ScreenCapturer.startProjectionOnMain() {
    withContext(Dispatchers.Main) {
        startProjection()
    }
}
