/*
 * Suspending block that reports a new-connection click to the view model's user interaction
 * interface, and NewConnectionOnIo runs it on the IO dispatcher.
 */
package zenronia.coroutines

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal class NewConnectionClickHandler(
    private val viewModel: ZenroNiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.userInteractionInterface.newConnectionClicked()
    }
}
