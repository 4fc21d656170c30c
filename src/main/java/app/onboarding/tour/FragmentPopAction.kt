/*
 * Closes a fragment by popping its parent manager's back stack, exposed as a function value.
 */
package app.onboarding.tour

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack

/**
 * Закрыть фрагмент
 */
object FragmentPopAction: (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // When this guard refuses, the call does nothing.
        if (fragment.parentFragmentManager.allowPopBackStack()) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
