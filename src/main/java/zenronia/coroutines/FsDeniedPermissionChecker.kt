/*
 * Suspending block that passes the captured enabled flag to the settings interactor's
 * fsDeniedPermission call, without switching away from the caller's dispatcher.
 */
package zenronia.coroutines

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel

internal class FsDeniedPermissionChecker(
    private val viewModel: RequestPermissionViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.zenroNiaSettingsInteractor.fsDeniedPermission(enabled)
    }
}
