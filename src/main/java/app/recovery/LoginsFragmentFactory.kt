/*
 * Builds a LoginsFragment from a list of user infos that is stored as an untyped list.
 */
package app.recovery

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment

internal class LoginsFragmentFactory(
    private val list: ArrayList<*>
) : () -> Fragment {

    /**
     * The cast does not check the element type, so the list must hold UserInfo items.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Fragment = LoginsFragment.newInstance(list as ArrayList<UserInfo>)
}
