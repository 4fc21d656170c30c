package app.onboarding

import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Passes reject operator button clicks to [HostViewResumeBlock].
 */
internal suspend fun OnboardingTourFragment.collectRejectClick(enabled: Boolean) {
    // A new HostViewResumeBlock, holding enabled and this fragment, is built for each collection.
    viewModel.isPerformRejectOperatorButtonClick.collect(
        HostViewResumeBlock(enabled, this@collectRejectClick)
    )
}
