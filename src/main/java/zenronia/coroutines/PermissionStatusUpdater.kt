/*
 * Suspending block that applies a captured enabled flag and Permission through the view model's
 * updateStatusPermission, in the caller's coroutine context.
 */
package zenronia.coroutines

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel

internal class PermissionStatusUpdater(
    private val viewModel: RequestPermissionViewModel,
    private val enabled: Boolean,
    private val permission: Permission,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.updateStatusPermission(enabled, permission)
    }
}
