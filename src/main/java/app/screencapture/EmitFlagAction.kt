/*
 * Publishes one visibility flag to the floating-view service's shared flow, which the
 * activity-started observer combines.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService

internal class EmitFlagAction(
    private val service: FloatingViewSubService,
    private val visible: Boolean
) {
    suspend operator fun invoke() {
        service.sharedFlow.emit(visible)
    }
}
