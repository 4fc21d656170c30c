package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturer

/**
 * Asks the capturer for a keyframe by emitting on its frame flow.
 */
internal class RequestKeyframeAction(private val capturer: ScreenCapturer) {
    suspend operator fun invoke() {
        capturer.frameSharedFlow.emit(Unit)
    }
}
