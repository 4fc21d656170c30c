/*
 * Fetches denied permissions from the permissions view model and shows a popup only if any exist.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal suspend fun ZenroNiaMainFragment.DeniedPermissionsPopupTask() {
    val permissions = permissionsViewModel.getDeniedPermissions()
    if (permissions.isNotEmpty()) {
        showPopup(permissions)
    }
}
