/*
 * Reads the client window interface's model and passes it to the service's sessionStateChanged
 * handler.
 */
package app.screencapture

import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

internal class ModelStateChangeLambda(
    private val service: ScreenCaptureService,
    private val clientWindowInterface: ClientWindowInterface
) {
    suspend operator fun invoke() {
        // The model is read at call time, not at construction, so the service gets whatever the
        // interface holds then.
        val model = clientWindowInterface.model
        service.sessionStateChanged(
            model
        )
    }
}
