/*
 * Setters for how a tour is shown: how often it appears, whether pages change by swipe, and which
 * background it uses.
 */
package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.DisplayBehavior

/** Правила показа тура. */
interface OnboardingRulesConfiguration {

    /**
     * Chooses how often the tour appears again; the options are in DisplayBehavior.
     */
    fun setDisplayBehavior(behavior: DisplayBehavior)

    /** Переход между страницами свайпом. */
    fun setSwipeTransition(enabled: Boolean)

    fun setBackgroundEffect(effect: BackgroundEffect)
}
