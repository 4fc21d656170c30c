/*
 * Suspending block that runs NewConnectionClickHandler on the IO dispatcher and suspends the
 * caller until newConnectionClicked returns.
 */
package zenronia.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal class NewConnectionOnIo(
    private val viewModel: ZenroNiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The handler implements the same suspend function type, so it can be passed straight in as
     * the withContext block.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Unit =
        withContext(Dispatchers.IO, NewConnectionClickHandler(viewModel))
}
