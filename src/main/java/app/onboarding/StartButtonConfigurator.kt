/*
 * Sets the start button's title, primary style and arrow icon; the singleton delegates to one
 * configurator built from a lambda.
 */
package app.onboarding

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingButtonConfiguration

/**
 * Customizes the "Start" button.
 */
internal object StartButtonConfigurator : OnboardingBuilderConfigurator<OnboardingButtonConfiguration> by (
    OnboardingBuilderConfigurator<OnboardingButtonConfiguration> {
        /**
         * Every call applies the same three settings to the configuration object it is given.
         */
        it.setTitle(R.string.zenronia_onboarding_button_start)
        it.setStyle(primaryButtonStyle)
        it.setIcon(SbisMobileIcon.Icon.smi_ArrowNarrowRight)
    }
)
