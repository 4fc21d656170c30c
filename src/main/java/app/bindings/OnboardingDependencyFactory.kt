/*
 * Declares what the onboarding plugin needs: one required set of OnboardingTourProvider providers
 * and three optional features, each paired with a setter that writes the resolved value into
 * OnboardingTourPlugin.
 */
package app.bindings

import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/** Описание зависимостей плагина онбординга. */
internal object OnboardingDependencyFactory : () -> Dependency {
    /**
     * The setter passed with each type decides which plugin field receives the value; for example,
     * PermissionFeature goes through secondFeatureSetter (kind 2) into permissionFeatureProvider.
     */
    override fun invoke(): Dependency =
        Dependency.Builder()
            .requireSet(OnboardingTourProvider::class.java, OnboardingPluginFieldSetter.providersSetter)
            .optional(LoginInterface::class.java, OnboardingPluginFieldSetter.featureSetter)
            .optional(PermissionFeature::class.java, OnboardingPluginFieldSetter.secondFeatureSetter)
            .optional(OnboardingFeature::class.java, OnboardingPluginFieldSetter.thirdFeatureSetter)
            .build()
}
