/*
 * Passes true values of the host view model's skipOnboarding flow to OnboardingSkipCollector,
 * suspending until that flow ends or collection is cancelled.
 */
package app.collectors

import kotlinx.coroutines.flow.filter
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

class SkipOnboardingCollector(private val fragment: ZenroNiaHostFragment) {
    suspend fun collect() {
        // Реагирует только на значение true.
        fragment.hostViewModel.skipOnboarding.filter { it }.collect(OnboardingSkipCollector(fragment))
    }
}
