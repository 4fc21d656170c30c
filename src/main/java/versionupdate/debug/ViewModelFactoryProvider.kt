/*
 * Supplier that reads the fragment's viewModelFactory when invoked rather than at construction, so
 * the property only has to be set before the first call.
 */
package versionupdate.debug

import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.version_checker.ui.settings.SettingsVersionUpdateDebugFragment

class ViewModelFactoryProvider(
    private val fragment: SettingsVersionUpdateDebugFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
