/*
 * Suspending block that calls stopConnectionsCoroutine with the view model and a captured UUID on
 * the IO dispatcher, suspending the caller until that call returns.
 */
package zenronia.coroutines

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal class SessionUuidIoLauncher(
    private val viewModel: ZenroNiaViewModel,
    private val uuid: UUID,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { stopConnectionsCoroutine(viewModel, uuid) }
    }
}
