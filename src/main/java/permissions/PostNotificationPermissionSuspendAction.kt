/*
 * Reads whether notification posting is actually granted and saves that value through the settings
 * interactor, so the stored setting follows the system state rather than the toggle. It then
 * reports the same value to analytics.
 */
package permissions

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Сохраняет фактическое состояние разрешения на уведомления и отправляет аналитику.
 *
 * @property fragment фрагмент для которого создается action
 */
internal class PostNotificationPermissionSuspendAction(
    private val fragment: ZenroNiaPermissionsSettingsFragment
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val hasPermission = Permission.PostNotificationPermission.hasPermission(
            fragment.requireContext()
        )
        fragment.zenroNiaSettingsInteractor.allowNotifications(hasPermission)
        // Analytics goes out in a separate coroutine on the fragment's lifecycle scope, so invoke
        // returns after the save without waiting for the event.
        fragment.lifecycleScope.launch {
            val event = if (hasPermission) {
                AnalyticsEvents.notificationsEnabledEvent()
            } else {
                AnalyticsEvents.notificationsDisabledEvent()
            }
            sendAnalyticsEvent(event)
        }
    }
}
