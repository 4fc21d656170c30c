/*
 * Hands each rotate action from the system actions adapter to an orientation collector built for
 * this service.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService

internal class RotateActionCollector(private val service: FloatingViewSubService) {
    suspend fun run() {
        service.systemActionsManagerAdapter.executeRotateAction
            .collect(OrientationCollector(service))
    }
}
