/*
 * Exposes the tour features by reading them off the plugin's DI component, and picks which
 * registered tour to show.
 */
package ru.gardetra.sbis.onboarding_tour.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin
import ru.gardetra.sbis.verification_decl.onboarding_tour.DevicePerformanceProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourCreator
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourEventsProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFeature
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect

/** API плагина приветственного тура поверх его DI-компонента. */
class OnboardingTourFacade : OnboardingTourFeature {

    /**
     * A getter, not a stored value: each access goes to the plugin, and the first one builds the
     * component.
     */
    private val component get() = OnboardingTourPlugin.component

    override val onboardingTourCreator: OnboardingTourCreator
        get() = component.creator

    override val devicePerformanceProvider: DevicePerformanceProvider
        get() = component.performanceProvider

    val onboardingTourEventsProvider: OnboardingTourEventsProvider
        get() = component.eventsProvider

    /** Фрагмент тура с наибольшим приоритетом из зарегистрированных. */
    override fun create(backgroundEffect: BackgroundEffect?): Fragment {
        // maxBy throws NoSuchElementException when no provider is registered, and on equal
        // priorities the first one wins. With priorities 1 and 5, the tour with priority 5 is
        // created.
        val name = component.dependency.onboardingTourProviders
            .map { it.get() }
            .maxBy { it.getPriority() }
            .getName()
        return component.uiProvider.create(name, backgroundEffect)
    }
}
