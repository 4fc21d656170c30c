/*
 * Shows the wrapped fragment over the current content when invoked.
 */
package authsettings.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment

/**
 * Открыть фрагмент настроек.
 */
internal class OpenSettingsFragment(private val fragment: Fragment) : (SettingsHostFragment, FragmentManager) -> Unit {
    override fun invoke(host: SettingsHostFragment, fragmentManager: FragmentManager) {
        // The back-stack entry lets Back remove the fragment, and commit schedules the transaction
        // instead of running it immediately.
        fragmentManager
            .beginTransaction()
            .add(R.id.content_container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
