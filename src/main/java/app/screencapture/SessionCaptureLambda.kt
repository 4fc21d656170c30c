package app.screencapture

import java.util.UUID

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

/**
 * Ends the captured session [sessionId] (the cancel action of its reconnect notification).
 */
internal class SessionCaptureLambda(
    private val service: ScreenCaptureService,
    private val sessionId: UUID
) {
    operator fun invoke() {
        service.userInteractionInterface.stopConnections(arrayListOf(sessionId))
    }
}
