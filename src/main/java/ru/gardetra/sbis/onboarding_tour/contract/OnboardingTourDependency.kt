/*
 * Read-only view of what the tour needs from other plugins; the plugin answers each property live
 * from its own fields.
 */
package ru.gardetra.sbis.onboarding_tour.contract

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/** Внешние зависимости приветственного тура. */
interface OnboardingTourDependency {

    /** Поставщики туров от других плагинов. */
    val onboardingTourProviders: Set<FeatureProvider<OnboardingTourProvider>>

    /**
     * Null when the plugin has no provider for it, so callers must handle its absence.
     */
    val loginInterface: LoginInterface?

    val permissionFeature: PermissionFeature?

    val onboardingFeature: OnboardingFeature?
}
