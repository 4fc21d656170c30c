/*
 * Creates the debug-info settings fragment from the given provider. It passes the localized debug
 * title read from the context and the theme flag unchanged.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider

internal class DebugInfoFragmentFactory(private val provider: AppToolsSettingsFragmentProvider) :
    (Context, Boolean) -> Fragment {

    override fun invoke(context: Context, lightTheme: Boolean): Fragment {
        val title = context.getString(R.string.settings_debug_title)
        return provider.getDebugInfoSettingsFragment(title, lightTheme)
    }
}
