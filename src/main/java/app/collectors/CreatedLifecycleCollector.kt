/*
 * Runs skip-onboarding collection while the fragment is at least CREATED, cancelling it when the
 * lifecycle falls below that state and restarting it on return.
 */
package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

class CreatedLifecycleCollector(private val fragment: ZenroNiaHostFragment) {
    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            SkipOnboardingCollector(fragment).collect()
        }
    }
}
