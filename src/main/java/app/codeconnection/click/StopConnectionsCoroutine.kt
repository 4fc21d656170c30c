/*
 * Tells the controller's admin service to stop connections for the controller's current uuid,
 * which is wrapped in a one-element list.
 */
package app.codeconnection.click

import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionController

internal class StopConnectionsCoroutine(private val controller: CodeConnectionController) {

    suspend operator fun invoke() {
        // If the controller has no uuid yet, nothing is sent.
        val uuid = controller.uuid ?: return
        controller
            .adminService
            .userInteractionInterface
            .stopConnections(arrayListOf(uuid))
    }
}
