/*
 * Suspending block that runs StopConnectionsHandler for the captured view model and UUID on the IO
 * dispatcher.
 */
package zenronia.coroutines

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal class StopConnectionsOnIo(
    private val viewModel: ZenroNiaViewModel,
    private val uuid: UUID,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A new handler is built on each invoke and is passed straight in as the withContext block.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Unit =
        withContext(Dispatchers.IO, StopConnectionsHandler(viewModel, uuid))
}
