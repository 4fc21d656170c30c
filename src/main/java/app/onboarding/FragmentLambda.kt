/*
 * Runs one of three fragment actions, picked by index: 0 may send the prepared signal, 1 returns
 * the host fragment, and any other index returns the component's notification manager.
 */
package app.onboarding

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment
import ru.gardetra.sbis.zenronia.impl.views.getHostFragment

internal class FragmentLambda(
    private val fragment: OnboardingTourFragment,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // The prepared signal is launched only when no child fragment is on the back
                // stack; either way index 0 returns Unit.
                if (fragment.childFragmentManager.backStackEntryCount == 0) {
                    fragment.lifecycleScope.launch { PreparedSignalEmitter(fragment).invoke() }
                }
                Unit
            }
            1 -> fragment.getHostFragment()
            else -> fragment.component.zenroNiaNotificationManager()
        }
    }
}
