/*
 * Handles a switcher click for a preference-backed setting: the view shows the new state at once,
 * then the value is stored and the optional callback is told.
 */
package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.res.Resources
import androidx.preference.PreferenceManager
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

internal class PreferenceClickCommand(private val key: String,
                                      private val callback: ((Boolean) -> Unit)? = null)
    : ClickCommand<Boolean, SwitcherView> {

    override fun invoke(newState: Boolean,
                        resources: Resources,
                        delegate: Delegate,
                        view: SwitcherView) {
        view.setChecked(newState)
        delegate.runCustomActionWithContext { context ->
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, newState).apply()
            // apply() updates the in-memory preferences at once, so a callback reading the key
            // already gets newState.
            callback?.invoke(newState)
        }
    }

}
