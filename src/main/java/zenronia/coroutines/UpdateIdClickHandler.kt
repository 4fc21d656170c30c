/*
 * Suspending block that reports an update-id click to the view model's user interaction interface
 * without changing dispatcher, and ignores its scope.
 */
package zenronia.coroutines

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

internal class UpdateIdClickHandler(
    private val viewModel: ZenroNiaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.userInteractionInterface.updateIdClicked()
    }
}
