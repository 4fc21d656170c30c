/*
 * Checks whether the client window model has a session in progress and emits that result once into
 * the service's shared flow, which SessionProgressFlowObserver collects.
 */
package app.screencapture

import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereSessionInProgress

internal class SessionProgressEmitter(
    private val service: FloatingViewSubService,
    private val clientWindow: ClientWindowInterface,
) {
    suspend fun run() {
        service.sharedFlow.emit(clientWindow.model.isThereSessionInProgress())
    }
}
