/*
 * Suspending block that emits null into the view model's completeSession flow, ignoring the scope
 * it is given.
 */
package zenronia.coroutines

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal class CompleteSessionEmitter(
    private val viewModel: ZenroNiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope): Unit = viewModel.completeSession.emit(null)
}
