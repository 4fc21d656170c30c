/*
 * Handles a toggle on the permissions settings screen, where index picks the setting: 0
 * notifications, 1 special features through the accessibility permission, 2 show on top, 3 file
 * transfer, and any other value battery optimization. Each branch first checks
 * provider.canChangeSettings and does nothing, not even moving the switch, when it is false.
 * Otherwise it sets the switch, stores the new state on the provider and triggers that setting's
 * follow-up.
 */
package permissions

import android.content.Intent
import android.content.res.Resources
import android.provider.Settings
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.zenronia.impl.settings.permissions.PermissionsSettingItemsProvider
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * Обработчик переключателей разрешений, [index] выбирает разрешение.
 */
class PermissionSwitchHandler(
    private val provider: PermissionsSettingItemsProvider,
    private val index: Int,
) : Function4<Boolean, Resources, Delegate, SwitcherView, Unit> {
    override fun invoke(
        checked: Boolean,
        resources: Resources,
        _delegate: Delegate,
        switcher: SwitcherView
    ) {
        when (index) {
            0 -> {
                if (provider.canChangeSettings) {
                    switcher.setChecked(checked)
                    provider.notificationsSettingStateObserver.onChanged(checked)
                    provider.notificationsAvailable = checked
                }
            }

            1 -> {
                if (provider.canChangeSettings) {
                    switcher.setChecked(checked)
                    provider.accessibilityPermissionChangeState(checked,switcher)
                    provider.specialFeaturesEnabled = checked
                }
            }

            2 -> {
                if (provider.canChangeSettings) {
                    switcher.setChecked(checked)
                    provider.overlayAvailable = checked
                    provider.allowShowOnTopPermissionChangeState(checked)
                }
            }

            3 -> {
                if (provider.canChangeSettings) {
                    switcher.setChecked(checked)
                    provider.fileTransferAvailable = checked
                    provider.fileTransferPermissionChangeState(checked)
                }
            }

            else -> {
                if (provider.canChangeSettings) {
                    switcher.setChecked(checked)
                    provider.ignoringBatteryOptimizations = checked
                    val intent = Intent()
                    intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                    ContextCompat.startActivity(provider.context, intent, null)
                }
            }
        }
    }
}
