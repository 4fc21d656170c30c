/*
 * Suspending block that emits Unit into the view model's prepared flow, ignoring the scope it is
 * given.
 */
package zenronia.coroutines

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel

internal class PreparedEmitter(
    private val viewModel: RequestPermissionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope): Unit = viewModel.prepared.emit(Unit)
}
