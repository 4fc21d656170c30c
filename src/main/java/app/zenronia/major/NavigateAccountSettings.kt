/*
 * Navigates from the main screen to account settings through a navigation action. One shared
 * instance serves all callers.
 */
package app.zenronia.major

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ru.gardetra.sbis.zenronia.impl.R

internal class NavigateAccountSettings: (Fragment) -> Unit {

    companion object {

        @JvmField
        internal val instance: NavigateAccountSettings = NavigateAccountSettings()
    }

    override fun invoke(fragment: Fragment) {
        // The action must be defined for the current destination, or the navigation controller
        // throws.
        fragment.findNavController().navigate(R.id.action_zenroNiaMainFragment_to_zenroNiaAccountSettingsFragment)
    }
}
