/*
 * Handles a change of the "show on top" toggle. It saves the toggle value through the settings
 * interactor in a coroutine. If the toggle was switched on while the overlay permission is
 * missing, it asks the system for the permission and leaves a callback in fragment.actionsOnResume
 * that runs when the screen comes back. That callback checks the real permission, saves it and
 * sends an enabled or disabled analytics event.
 */
package permissions

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber
import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Обработчик результата получения overlay permission.
 *
 * @property fragment фрагмент для которого создается обработчик результата
 */
internal class OverlayPermissionResultHandler(
    private val fragment: ZenroNiaPermissionsSettingsFragment
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        fragment.lifecycleScope.launch {
            fragment.zenroNiaSettingsInteractor.allowShowOnTop(isChecked)
        }
        // Leaves early when the toggle is off or the permission is already granted, so no request
        // is made and no resume callback is registered.
        if (!isChecked || Permission.OverlayPermission.hasPermission(fragment.requireContext())) {
            Timber.d("Управление отключено пользователем")
            return
        }
        fragment.requestPermissionDelegate.requestPermission(
            fragment.requireContext(),
            Permission.OverlayPermission
        )
        // The map is keyed by permission, so toggling again replaces the earlier callback instead
        // of adding a second one.
        fragment.actionsOnResume[Permission.OverlayPermission] = {
            val hasPermission = Permission.OverlayPermission.hasPermission(fragment.requireContext())
            fragment.zenroNiaSettingsInteractor.allowShowOnTop(hasPermission)

            fragment.lifecycleScope.launch {
                val event = if (hasPermission) {
                    AnalyticsEvents.overlayEnabledEvent()
                } else {
                    AnalyticsEvents.overlayDisabledEvent()
                }
                sendAnalyticsEvent(event)
            }
        }
    }
}
