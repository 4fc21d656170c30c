/*
 * Spreads the permission list into updateStatusPermission's vararg, always with false as the first
 * argument; an empty list passes no permissions.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel

internal suspend fun updatePermissionsCoroutine(
    viewModel: RequestPermissionViewModel,
    permission: MutableList<Permission>
) = viewModel.updateStatusPermission(false, *permission.toTypedArray())
