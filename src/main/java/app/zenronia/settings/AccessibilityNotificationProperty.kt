/*
 * Holds a reference to SettingsModel's accessibility notification property for shared use.
 */
package app.zenronia.settings

import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel

internal object AccessibilityNotificationProperty {
    val ACCESSIBILITY_NOTIFICATION_PROPERTY =
        SettingsModel::isAccessibilityNotificationEnabled
}
