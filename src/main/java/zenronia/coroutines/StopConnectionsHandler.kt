/*
 * Suspending block that asks the user interaction interface to stop connections for one captured
 * UUID, passed as a one-element ArrayList.
 */
package zenronia.coroutines

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal class StopConnectionsHandler(
    private val viewModel: ZenroNiaViewModel,
    private val uuid: UUID,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.userInteractionInterface.stopConnections(ArrayList(listOf(uuid)))
    }
}
