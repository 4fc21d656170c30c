package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import android.content.res.Resources
import android.widget.Toast

import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * RU Команда нажатия на версию приложения.
 * Управляет включением режима отладочных настроек через [ItemsVisibilityManager] и [DebugClickLogic].
 */
internal class AppVersionClickCommand(
    private val itemsVisibilityManager: ItemsVisibilityManager,
    private val debugClickLogic: DebugClickLogic,
) {

    fun run(resources: Resources, delegate: Delegate) {
        // The remaining click count gets a hint, an already enabled mode is announced, and the
        // click that enables it toggles the debug items and reports the change.
        debugClickLogic.performClick(
            notifyClicksRemain = { clicksLeft: Int ->
                delegate.runCustomActionWithContext { context ->
                    Toast.makeText(context, clickForDebugText(clicksLeft, resources), Toast.LENGTH_SHORT).show()
                }
            },
            notifyIfAlreadyEnabled = {
                delegate.runCustomActionWithContext { context ->
                    Toast.makeText(
                        context,
                        resources.getString(R.string.settings_screen_debug_mode_already_enabled_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            doIfGotEnabled = {
                // Visibility changes before the toast, so the message reflects a change already
                // made.
                itemsVisibilityManager.switchVisibility()
                delegate.runCustomActionWithContext { context ->
                    Toast.makeText(
                        context,
                        resources.getString(R.string.settings_screen_debug_mode_enabled_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        )
    }

    /**
     * clicksLeft is the only format argument, so 3 fills the placeholder with 3.
     */
    private fun clickForDebugText(clicksLeft: Int, resources: Resources): String =
        resources.getString(R.string.settings_screen_debug_mode_click_hint_format, clicksLeft)
}
