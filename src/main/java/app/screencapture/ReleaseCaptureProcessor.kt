/*
 * Stops and releases the processor, then nulls it, which marks capture as not started.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturer

private suspend fun ScreenCapturer.releaseCaptureProcessor() {
    processor?.stopEncoding()
    processor?.release()
    processor = null
}
