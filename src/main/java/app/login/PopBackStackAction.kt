/*
 * A two-argument action that pops the SSO panel fragment's parent back stack.
 */
package app.login

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment

internal class PopBackStackAction : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        // These casts throw ClassCastException when the arguments are not a fragment and a
        // fragment manager.
        p1 as SsoPanelFragment
        p2 as FragmentManager

        // Popping is skipped once the fragment's state is saved, when a fragment transaction may
        // no longer run.
        if (!p1.isStateSaved) {
            p1.parentFragmentManager.popBackStack()
        }
    }

    companion object {
        val instance = PopBackStackAction()
    }
}
