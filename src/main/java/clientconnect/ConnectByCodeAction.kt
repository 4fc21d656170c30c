/*
 * Connects as initiator using the code that a connection label carries.
 */
package clientconnect

import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectToClientController

internal class ConnectByCodeAction(
    private val controller: ConnectToClientController,
    private val label: ConnectionToClientStore.Label
) {

    /**
     * The label must be a ConnectionToClientLabel or the cast throws; spaces are removed first, so
     * a code typed as "12 34" is sent as "1234".
     */
    fun run() {
        (label as ConnectionToClientStore.Label.ConnectionToClientLabel)
            .newCode
            .replace(" ", "")
            .let(controller.adminService::connectAsInitiatorByCode)
    }
}
