/*
 * Fills the first onboarding page configuration with the prepare title and description, the start
 * image, a custom banner, the shared start button, and terms links for the given context.
 */
package app.onboarding

import android.content.Context
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.onboarding.PrepareBannerConfigurator
import ru.gardetra.sbis.zenronia.impl.onboarding.ZenroNiaOnboardingTourProviderFactory
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingPageConfiguration

internal class PermissionPageConfigurator(
    private val onboardingTourProviderFactory: ZenroNiaOnboardingTourProviderFactory,
    private val context: Context
) : (OnboardingPageConfiguration) -> Unit {

    override fun invoke(config: OnboardingPageConfiguration) {
        config.titleText = PlatformSbisString.UniveralRes(R.string.permission_prepare)
        config.descriptionText = PlatformSbisString.UniveralRes(
            R.string.permission_prepare_desc
        )
        config.image = R.drawable.zenronia_permissions_start
        // PrepareBannerConfigurator gets both the configuration being filled and the tour provider
        // factory.
        config.customBanner(
            PrepareBannerConfigurator(config, onboardingTourProviderFactory)
        )
        config.button(StartButtonConfigurator)
        config.terms(TermsLinksConfigurator(context))
    }
}
