package ru.gardetra.sbis.zenronia.impl.onboarding

import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingBannerConfiguration
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingPageConfiguration
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/**
 * Banner of the prepare page: with permissions still to request it offers to skip them, without
 * any it shows no button.
 */
internal class PrepareBannerConfigurator(
    private val pageConfiguration: OnboardingPageConfiguration,
    private val onboardingTourProviderFactory: ZenroNiaOnboardingTourProviderFactory
) : (OnboardingBannerConfiguration) -> Unit {

    override fun invoke(config: OnboardingBannerConfiguration) {
        config.setButtonType(
            if (onboardingTourProviderFactory.permissions.isEmpty()) BannerButtonType.NONE else BannerButtonType.SKIP
        )
    }
}
