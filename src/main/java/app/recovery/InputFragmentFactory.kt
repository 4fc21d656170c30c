/*
 * Builds a new InputFragment for the captured user info on every call.
 */
package app.recovery

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment

internal class InputFragmentFactory(
    private val info: UserInfo,
) : () -> Fragment {

    override fun invoke(): Fragment = InputFragment.newInstance(info)
}
