/*
 * Syncs the remote control setting with the current accessibility permission state and reports the
 * result to analytics.
 */
package permissions

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Обмен данными для синхронизации статуса доступности.
 */
class AccessibilityPermissionSync(
    private val fragment: ZenroNiaPermissionsSettingsFragment,
) {
    suspend fun sync(): Job {
        val isEnabled = Permission.AccessibilityPermission.hasPermission(fragment.requireContext())
        fragment.zenroNiaSettingsInteractor.allowRemoteControl(isEnabled)
        // Analytics runs in its own coroutine on the fragment's lifecycleScope, so sync() returns
        // right after the setting is updated, and the returned Job lets the caller wait for or
        // cancel the send.
        return fragment.lifecycleScope.launch {
            RemoteControlAnalyticsSender(isEnabled).send()
        }
    }
}
