/*
 * Fills the terms configuration with two link strings, looked up from resources through the shared
 * string provider with the context given at construction.
 */
package app.onboarding

import android.content.Context
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.UniversalStringResource
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingTermsConfiguration

/**
 * Sets the links of the terms of use.
 */
internal class TermsLinksConfigurator(
    private val context: Context
) : OnboardingBuilderConfigurator<OnboardingTermsConfiguration> by(
    OnboardingBuilderConfigurator<OnboardingTermsConfiguration> {
        /**
         * Replaces any existing links with a two-item list in fixed order, first agreement link
         * then second. The strings are looked up on every run, not cached at construction.
         */
        it.links = listOf(
            StringResourceProvider.current.getString(
                context,
                UniversalStringResource(R.string.permission_agreement_link1)
            ),
            StringResourceProvider.current.getString(
                context,
                UniversalStringResource(R.string.permission_agreement_link2)
            )
        )
    }
)
