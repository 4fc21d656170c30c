package permissions

import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment

/**
 * Сохраняет признак разрешения уведомлений.
 *
 * @property fragment фрагмент для которого создается action
 * @property allowNotifications признак включения или отключения уведомлений
 */
internal class NotificationsSuspendAction(
    private val fragment: ZenroNiaPermissionsSettingsFragment,
    private val allowNotifications: Boolean
) {

    /**
     * Stores the flag passed at construction as is, without checking the actual notification
     * permission.
     */
    suspend operator fun invoke() = fragment.zenroNiaSettingsInteractor.allowNotifications(
        allowNotifications
    )
}
