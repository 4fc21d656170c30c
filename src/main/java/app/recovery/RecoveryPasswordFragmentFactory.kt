/*
 * Creates a RecoveryPasswordFragment for the given login, which may be null, on every call.
 */
package app.recovery

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment

internal class RecoveryPasswordFragmentFactory(
    private val login: String?,
) : () -> Fragment {

    override fun invoke(): Fragment = RecoveryPasswordFragment.newInstance(login)
}
