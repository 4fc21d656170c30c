package app.screencapture

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

internal class IoSessionLambda(
    private val service: ScreenCaptureService,
    private val sessionId: UUID
) {
    suspend operator fun invoke() {
        // Ends the session on the IO dispatcher and suspends the caller until it finishes.
        withContext(Dispatchers.IO) {
            SessionCaptureLambda(service, sessionId)()
        }
    }
}
