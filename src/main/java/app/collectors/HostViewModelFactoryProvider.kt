package app.collectors

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFeature

internal class HostViewModelFactoryProvider(private val fragment: ZenroNiaHostFragment) : () -> Any {

    /**
     * The provider result is cast to OnboardingTourFeature, so any other type throws
     * ClassCastException when this is invoked.
     */
    override fun invoke() = fragment.component.zenroNiaHostViewModelViewModelsFactory().create(
            fragment.component.onBoardingTourFeatureProvider()
                .get().devicePerformanceProvider,
        DebugTools.isAutoTestLaunch()
    )

}
