/*
 * Handles a fragment result for the one case chosen by kind: the answer to the
 * accessibility-permission dialog on the permissions settings screen.
 */
package listeners

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import permissions.RemoteControlUpdater
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView
import ru.gardetra.sbis.zenronia.impl.onboarding.AccessibilityPermissionDialogFragment
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Слушатель результата диалога; [kind] 8 - диалог разрешения специальных возможностей,
 * открытый переключателем удалённого управления [view] на экране [target].
 */
internal class MultiCaseResultListener(
    private val kind: Int,
    private val target: Any,
    private val view: Any?,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Every kind other than 8 ignores the result.
        if (kind != 8) return
        val fragment = target as ZenroNiaPermissionsSettingsFragment
        // A missing key reads as false and is handled like a refusal.
        if (result.getBoolean(AccessibilityPermissionDialogFragment.RESULT_KEY)) {
            // Согласие: открываем системный экран разрешения.
            fragment.requestPermissionDelegate.requestPermission(
                fragment.requireContext(),
                Permission.AccessibilityPermission
            )
        } else {
            // Отказ: удалённое управление остаётся выключенным.
            (view as SwitcherView).setChecked(false)
            // In this branch, view must be a non-null SwitcherView or the cast throws.
            // RemoteControlUpdater runs with false in the fragment's lifecycleScope, so the update
            // is cancelled if that lifecycle ends first.
            fragment.lifecycleScope.launch { RemoteControlUpdater(fragment, false).update() }
        }
    }
}
