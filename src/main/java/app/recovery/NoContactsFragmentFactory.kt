/*
 * Supplies a new NoContactsFragment, with no arguments, on every call.
 */
package app.recovery

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.recovery.NoContactsFragment

internal object NoContactsFragmentFactory : () -> Fragment {

    override fun invoke(): Fragment = NoContactsFragment()
}
