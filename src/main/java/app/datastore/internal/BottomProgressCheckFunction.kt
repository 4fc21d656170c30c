package app.datastore.internal

import android.content.Context
import app.onboarding.PermissionButtonConfigurator
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingPageConfiguration
import ru.gardetra.sbis.zenronia.impl.onboarding.ZenroNiaOnboardingTourProviderFactory
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Page builder selected by [kind]; kind 6 fills the tour page of one permission.
 */
internal class BottomProgressCheckFunction(
    private val permission: Permission,
    private val onboardingTourProviderFactory: ZenroNiaOnboardingTourProviderFactory,
    private val kind: Int,
    private val context: Context
) : (OnboardingPageConfiguration) -> Unit {

    override fun invoke(config: OnboardingPageConfiguration) {
        when (kind) {
            6 -> {
                config.titleText = permission.title() as? PlatformSbisString
                config.descriptionText = permission.description() as? PlatformSbisString
                config.image = permission.image()
                config.button(PermissionButtonConfigurator(permission, context, onboardingTourProviderFactory))
            }
            else -> throw IllegalArgumentException("Unknown page kind $kind")
        }
    }
}
