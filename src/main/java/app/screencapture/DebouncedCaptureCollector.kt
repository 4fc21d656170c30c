package app.screencapture

import kotlinx.coroutines.flow.debounce
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturer

private suspend fun ScreenCapturer.debouncedCaptureCollector() {
    // Bursts collapse: a capture happens only once 1000 ms pass with no new emission.
    frameSharedFlow
        .debounce(1000L)
        .collect {
            captureSmallFrame()
        }
}

/** Restarts the encoder so it takes a frame of the display as it is now, as the capturer does on a frame request. */
private fun ScreenCapturer.captureSmallFrame() {
    stopEncoding()
    startRecording()
}
