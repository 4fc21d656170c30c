package app.onboarding

import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingBannerConfiguration
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingRulesConfiguration
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.DisplayBehavior

/**
 * Contravariant in BuilderType, so a configurator written for a supertype builder fits where a
 * subtype one is expected. Being a fun interface lets each object delegate to a plain lambda.
 */
internal fun interface OnboardingBuilderConfigurator<in BuilderType> : (BuilderType) -> Unit {
    /**
     * Configurator for [OnboardingBannerConfiguration], which sets [BannerButtonType.SKIP]
     */
    object SkipButtonBannerConfigurator : OnboardingBuilderConfigurator<OnboardingBannerConfiguration> by (
        OnboardingBuilderConfigurator<OnboardingBannerConfiguration> { it.setButtonType(BannerButtonType.SKIP) }
    )

    /**
     * Configurator for [OnboardingRulesConfiguration], which turns off all animations and sets
     * [DisplayBehavior.UNIQUE]
     */
    object RulesConfigurator : OnboardingBuilderConfigurator<OnboardingRulesConfiguration> by (
        OnboardingBuilderConfigurator<OnboardingRulesConfiguration> {
            it.setDisplayBehavior(DisplayBehavior.UNIQUE)
            it.setSwipeTransition(false)
            it.setBackgroundEffect(BackgroundEffect.NONE)
        }
    )

    /**
     * Configurator for [OnboardingBannerConfiguration], which sets [BannerButtonType.NONE].
     */
    object NoneButtonBannerConfigurator : OnboardingBuilderConfigurator<OnboardingBannerConfiguration> by (
        OnboardingBuilderConfigurator<OnboardingBannerConfiguration> { it.setButtonType(BannerButtonType.NONE) }
    )
}
