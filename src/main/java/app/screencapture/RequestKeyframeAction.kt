package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturer

/**
 * Asks the capturer for a keyframe by sending a plain string on its frame flow.
 */
internal class RequestKeyframeAction(private val capturer: ScreenCapturer) {
    suspend operator fun invoke() {
        // Collectors of frameSharedFlow must match this exact text.
        capturer.frameSharedFlow.emit("requestKeyframe")
    }
}
