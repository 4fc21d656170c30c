package app.bindings

import ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Записывает полученную зависимость в соответствующее поле [OnboardingTourPlugin].
 */
internal class OnboardingPluginFieldSetter private constructor(private val kind: Int) : (Any?) -> Unit {
    /**
     * Writes to properties of the OnboardingTourPlugin object, shared by every caller. The value
     * must have its property's type, or the cast throws, and null throws too.
     */
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> OnboardingTourPlugin.onboardingTourProviders = v as Set<*>
            1 -> OnboardingTourPlugin.loginInterfaceProvider = v as FeatureProvider
            2 -> OnboardingTourPlugin.permissionFeatureProvider = v as FeatureProvider
            else -> OnboardingTourPlugin.onboardingFeatureProvider = v as FeatureProvider
        }
    }

    /**
     * One instance per property, with kinds 0 to 3 matching the branches of invoke.
     */
    companion object {
        val providersSetter = OnboardingPluginFieldSetter(0)
        val featureSetter = OnboardingPluginFieldSetter(1)
        val secondFeatureSetter = OnboardingPluginFieldSetter(2)
        val thirdFeatureSetter = OnboardingPluginFieldSetter(3)
    }
}
