/*
 * Fills the final onboarding page configuration with the done title and description, its image, a
 * finish button in primary style, and a custom banner without a button.
 */
package app.onboarding

import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingPageConfiguration

internal object DonePageConfigurator : (OnboardingPageConfiguration) -> Unit {

    override fun invoke(config: OnboardingPageConfiguration) {
        config.titleText = PlatformSbisString.UniveralRes(R.string.permission_done)
        config.descriptionText = PlatformSbisString.UniveralRes(
            R.string.permission_done_desc
        )
        config.image = R.drawable.zenronia_permission_done
        config.nextButtonTitle = R.string.zenronia_onboarding_button_finish
        config.nextButtonStyle = primaryButtonStyle
        // OnboardingBuilderConfigurator's shared banner configurator is read on each call, not captured.
        config.customBanner {
            // Each banner configuration given to this lambda is passed unchanged to
            // NoneButtonBannerConfigurator.
            OnboardingBuilderConfigurator.NoneButtonBannerConfigurator.invoke(it)
        }
    }
}
