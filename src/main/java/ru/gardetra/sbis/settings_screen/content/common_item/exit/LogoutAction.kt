/*
 * Acts as a settings button action: when invoked, it asks the delegate for a Context and passes it
 * to the dependency's logout. The resources, the optional result Intent and the button view are
 * ignored.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.exit

import android.content.Intent
import android.content.res.Resources
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenExitDependency
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Общая кастомная реализация выхода из приложения.
 *
 * @param dependency внешние зависимости фичи [ru.gardetra.sbis.settings_screen]
 */
class LogoutAction(private val dependency: SettingsScreenExitDependency) :
    (Resources, Delegate, Intent?, ButtonView) -> Unit {
    override fun invoke(resources: Resources, delegate: Delegate, data: Intent?, view: ButtonView) {
        delegate.runCustomActionWithContext {
            dependency.logout(it)
        }
    }
}
