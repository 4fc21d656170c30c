/*
 * Null input skips allowPermission and returns null; otherwise it returns the view model call's
 * result.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal suspend fun ZenroNiaMainFragment.PermissionAllower(permission: Permission?) =
    permission?.let { this@PermissionAllower.viewModel.allowPermission(it) }
