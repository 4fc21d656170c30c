/*
 * Sets up the forward button of a permission page with the permission's title, a right-arrow icon
 * and primary style. Pressing forward runs a PermissionPageCommand built from the same permission,
 * context and tour provider factory, and that command decides whether the page may advance.
 */
package app.onboarding

import android.content.Context
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.zenronia.impl.onboarding.ZenroNiaOnboardingTourProviderFactory
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingButtonConfiguration

internal class PermissionButtonConfigurator(
    private val permission: Permission,
    private val context: Context,
    private val onboardingTourProviderFactory: ZenroNiaOnboardingTourProviderFactory
) : (OnboardingButtonConfiguration) -> Unit {

    override fun invoke(config: OnboardingButtonConfiguration) {
        config.title = permission.nextButtonTitle
        config.icon = SbisMobileIcon.Icon.smi_ArrowNarrowRight
        config.style = primaryButtonStyle

        config.onClickForward(
            PermissionPageCommand(permission, context, onboardingTourProviderFactory)
        )
    }

}
