/*
 * Sets a switcher's checked state from a boolean in the default shared preferences, read under
 * key. The read runs inside the delegate's context-bearing action, because obtaining preferences
 * needs a Context.
 */
package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * Инициализация свитчера связанного с настройкой
 *
 * @property key ключ настройки
 * @property default значение настройки по-умолчанию
 */
internal class InitializePreference(val key: String,
                                    val default: Boolean = false
) : Initialize<SwitcherView> {

    override fun invoke(lifecycleOwner: LifecycleOwner,
                        resources: Resources,
                        delegate: Delegate,
                        view: SwitcherView
    ) {
        // If key has no stored value, the switcher shows default, which is false unless given.
        delegate.runCustomActionWithContext { context ->
            view.setChecked(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, default))
        }
    }

}
