/*
 * Passes the accessibility notification toggle to the fragment's settings interactor, and does
 * nothing if the interactor is null.
 */
package app.zenronia.settings

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment

internal suspend fun ZenroNiaHostSettingsFragment.accessibilityNotificationUpdate(enabled: Boolean) {
    zenroNiaSettingsInteractor?.allowAccessibilityNotification(enabled)
}
