/*
 * Exposes one tour together with the name and the priority under which it is offered for display.
 */
package ru.gardetra.sbis.verification_decl.onboarding_tour

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.TourPriority
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/** Поставщик приветственного тура, который плагины регистрируют для показа. */
interface OnboardingTourProvider : Feature {

    fun getTour(): OnboardingTour

    fun getName(): OnboardingTour.Name

    /**
     * Ranks this tour against other tours, in TourPriority order from LOW to HIGH.
     */
    fun getPriority(): TourPriority
}
