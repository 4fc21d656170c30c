/*
 * Writes the resolved onboarding dependencies into the matching OnboardingTourPlugin fields. One
 * class serves four fields: an integer kind fixed at construction selects the field. Because the
 * constructor is private, the four companion instances are the only ones created.
 */
package app.bindings

import ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Записывает полученную зависимость в соответствующее поле [OnboardingTourPlugin].
 */
internal class OnboardingPluginFieldSetter private constructor(private val kind: Int) : (Any?) -> Unit {
    /**
     * The casts are unchecked because generic arguments are erased, so only the outer Set or
     * FeatureProvider type is checked at runtime; a null value fails the non-null cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?) {
        // Any kind other than 0, 1 or 2 falls to the else branch, so kind 3 (thirdFeatureSetter)
        // sets onboardingFeatureProvider.
        when (kind) {
            0 -> OnboardingTourPlugin.onboardingTourProviders = v as Set<FeatureProvider<OnboardingTourProvider>>
            1 -> OnboardingTourPlugin.loginInterfaceProvider = v as FeatureProvider<LoginInterface>
            2 -> OnboardingTourPlugin.permissionFeatureProvider = v as FeatureProvider<PermissionFeature>
            else -> OnboardingTourPlugin.onboardingFeatureProvider = v as FeatureProvider<OnboardingFeature>
        }
    }

    companion object {
        /**
         * Kinds 0 to 3 line up with the branches in invoke, so a new field needs both a new
         * instance and a new branch.
         */
        val providersSetter = OnboardingPluginFieldSetter(0)
        val featureSetter = OnboardingPluginFieldSetter(1)
        val secondFeatureSetter = OnboardingPluginFieldSetter(2)
        val thirdFeatureSetter = OnboardingPluginFieldSetter(3)
    }
}
