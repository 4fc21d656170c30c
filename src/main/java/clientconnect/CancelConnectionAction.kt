/*
 * Stops one connection through the controller's admin service, using the id carried by a
 * cancel-connect label.
 */
package clientconnect

import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectToClientController

internal class CancelConnectionAction(
    private val controller: ConnectToClientController,
    private val label: ConnectionToClientStore.Label
) {

    fun run() {
        // The label must be a CancelConnectLabel or the cast throws; its id is sent as a
        // one-element list.
        controller.adminService.userInteractionInterface.stopConnections(
            arrayListOf((label as ConnectionToClientStore.Label.CancelConnectLabel).id)
        )
    }
}
