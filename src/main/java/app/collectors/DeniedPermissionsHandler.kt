/*
 * Handles denied app permissions: it reads them from the fragment's permissions view model, hides
 * the error button and popup, sends an analytics event, then launches a grant flow on the
 * fragment's lifecycle scope.
 */
package app.collectors

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal class DeniedPermissionsHandler(
    private val fragment: ZenroNiaMainFragment
) {
    suspend fun handle() {
        val vm = fragment.permissionsViewModel
        val deniedPermissions = vm.getDeniedPermissions()
        // The tour decision is made before any grant flow is launched, so it reflects permission
        // state at call time.
        val needsTourAfter = deniedPermissions.any { !it.hasPermission(fragment.requireContext()) }

        fragment.hidePermissionErrorBtn()
        fragment.viewModel.hidePopup()
        fragment.sendAnalyticsEventDeniedPermissions(deniedPermissions)

        // With several denied, the tour starts before the bulk task; with one or none, the single
        // allower launches first and may get null.
        if (deniedPermissions.size > 1) {
            if (needsTourAfter) vm.startTourPermissions()
            fragment.lifecycleScope.launch { fragment.AllowAllPermissionsTask() }
        } else {
            val permission = deniedPermissions.firstOrNull()
            fragment.lifecycleScope.launch { fragment.PermissionAllower(permission) }
            if (needsTourAfter) vm.startTourPermissions()
        }
    }
}
