package app.onboarding

import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Emits `true` to the request permission flow of the onboarding tour provider factory.
 */
internal suspend fun OnboardingTourFragment.emitRequestPermission() {
    // The factory is looked up through component on every call, not cached here.
    component.zenroNiaOnboardingTourProviderFactory().requestPermissionFlow.emit(true)
}
