/*
 * Undoes StartRecordingAction: stops encoding, drops the processor, clears the recording flag and
 * detaches the virtual display's surface.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturer

internal class StopRecordingAction(private val capturer: ScreenCapturer) {
    suspend operator fun invoke() {
        capturer.processor?.stopEncoding()
        capturer.processor = null
        capturer.isRecording = false
        capturer.virtualDisplay?.surface = null
    }
}
