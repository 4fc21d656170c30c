/*
 * Replaces what the recovery container inside a fragment shows with a fragment built by the
 * factory.
 */
package app.recovery

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.R

internal class FragmentReplacer(
    private val factory: () -> Fragment
) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        // A fresh instance is built on every call.
        val newFragment = factory()
        with(fragment.childFragmentManager.beginTransaction()) {
            replace(R.id.auth_recovery_container, newFragment)
            commit()
        }
    }
}
