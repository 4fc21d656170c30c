package app.collectors

import android.content.pm.ActivityInfo
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isReconnectingSession
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment
import java.util.UUID

/**
 * Shared collector for the fragment's flows; [kind] selects which flow's values are handled.
 */
internal class PermissionStateCollector(val fragment: ZenroNiaMainFragment, val kind: Int) :
    FlowCollector<Any?> {
    /**
     * Reset the screen orientation first when permissions are missing, then update the error
     * button and popup.
     */
    private suspend fun updatePermissionViews(permissionsGranted: Boolean) {
        if (!permissionsGranted) {
            // Free the orientation lock only when permissions are missing. Granting leaves the
            // current orientation as it is.
            fragment.requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        val deniedPermissions = fragment.permissionsViewModel.getDeniedPermissions()
        // The error shows only when at least one permission is denied and the emitted value is
        // false.
        val isErrorVisible = deniedPermissions.isNotEmpty() && !permissionsGranted
        fragment.binding.zenroniaButtonError.isVisible = isErrorVisible
        // The popup needs both the view model flag and a visible error. Its triangle always
        // follows the popup.
        val isPopupContainerVisible =
            fragment.viewModel.permissionPopupContainerVisibility.value && isErrorVisible
        fragment.binding.zenroniaPopupContainer.isVisible = isPopupContainerVisible
        fragment.binding.zenroniaPopupTriangle.isVisible = isPopupContainerVisible
    }

    /**
     * Each cast must match the flow picked by [kind]. A value of another type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val booleanValue = value as Boolean
                if (fragment.isShouldFinish && booleanValue) {
                    fragment.requireActivity().finish()
                }
            }

            1 -> {
                value as Unit
                // Finish only when no cancel-session dialog is showing. `activity?` skips this
                // when the fragment is detached.
                if (fragment.childFragmentManager.findFragmentByTag("CANCEL_SESSION_DIALOG_TAG") == null) {
                    fragment.activity?.finish()
                }
            }

            2 -> {
                val booleanValue = value as Boolean
                // Keep the connect-client container hidden while the current client window is
                // reconnecting, even if the value is true.
                val isVisible = booleanValue && !fragment.viewModel.clientWindowModelFlow.value.isReconnectingSession
                fragment.binding.zenroniaContainerConnectClient.isVisible = isVisible
            }

            3 -> {
                // The UUID value is not used. Every emission starts projection.
                value as UUID
                fragment.startProjection()
            }

            4 -> this.updatePermissionViews(value as Boolean)
            else -> {
                val booleanValue = value as Boolean
                if (fragment.isShouldFinish && booleanValue) {
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
