/*
 * Reacts to the remote control switch. Every change is saved through RemoteControlUpdater in a
 * coroutine, and switching on without the accessibility permission also opens the request dialog
 * and listens for its result.
 */
package permissions

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import listeners.MultiCaseResultListener
import ru.gardetra.sbis.zenronia.impl.onboarding.AccessibilityPermissionDialogFragment
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView
import timber.log.Timber

/**
 * Обработчик переключателя удалённого управления: обновляет статус и,
 * если нет разрешения специальных возможностей, показывает диалог его запроса.
 */
class SwitcherChangeHandler(
    private val fragment: ZenroNiaPermissionsSettingsFragment,
) : Function2<Boolean, SwitcherView, Unit> {
    override fun invoke(checked: Boolean, _view: SwitcherView) {
        // The update is launched on lifecycleScope and not awaited, so it may finish after the
        // dialog appears and is cancelled if the fragment is destroyed first.
        fragment.lifecycleScope.launch {
            RemoteControlUpdater(fragment, checked).update()
        }
        if (checked && !Permission.AccessibilityPermission.hasPermission(fragment.requireContext())) {
            AccessibilityPermissionDialogFragment().show(
                fragment.childFragmentManager,
                AccessibilityPermissionDialogFragment::class.simpleName
            )
            // The listener is tied to viewLifecycleOwner, so it is dropped when the fragment's
            // view is destroyed, and it receives 8, the fragment and the switch.
            fragment.childFragmentManager.setFragmentResultListener(
                "AccessibilityPermissionDialogFragment_request",
                fragment.viewLifecycleOwner,
                MultiCaseResultListener(8, fragment, _view)
            )
        } else {
            // Reached when the switch is turned off or the permission is already held, and it only
            // writes a debug log line.
            Timber.d("Управление отключено пользователем")
        }
    }
}
