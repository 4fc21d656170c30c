/*
 * Asks userInteractionInterface to stop connections, passing a one-element list holding the given
 * id.
 */
package zenronia.coroutines

import java.util.UUID
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal suspend fun stopConnectionsCoroutine(viewModel: ZenroNiaViewModel, connectionId: UUID?) {
    // A null id sends an empty ArrayList rather than null, and stopConnections decides what that
    // means.
    viewModel.userInteractionInterface.stopConnections(
        if (connectionId == null) ArrayList() else ArrayList(listOf(connectionId))
    )
}
