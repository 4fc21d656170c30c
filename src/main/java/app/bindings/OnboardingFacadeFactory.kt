/*
 * Holds a constructor reference so that OnboardingTourFacade instances can be created through a
 * plain no-argument function.
 */
package app.bindings

import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourFacade

/** Ссылка на конструктор [OnboardingTourFacade]. */
private object OnboardingFacadeFactory {
    val facadeConstructor: () -> OnboardingTourFacade = ::OnboardingTourFacade
}
