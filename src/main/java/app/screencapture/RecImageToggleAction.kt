/*
 * Shows or hides the service's recording indicator image, depending on the flag this action was
 * built with.
 */
package app.screencapture

import ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService

internal class RecImageToggleAction(
    private val service: FloatingViewSubService,
    private val visible: Boolean
) {
    suspend operator fun invoke() {
        if (visible) {
            service.showRecImage()
        } else {
            service.hideRecImage()
        }
    }
}
