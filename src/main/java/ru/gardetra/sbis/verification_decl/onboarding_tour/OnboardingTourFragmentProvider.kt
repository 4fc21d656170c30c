package ru.gardetra.sbis.verification_decl.onboarding_tour

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/** Создаёт фрагменты приветственного тура. */
interface OnboardingTourFragmentProvider {

    /** Фрагмент тура с заданным именем. */
    fun create(tourName: OnboardingTour.Name, background: BackgroundEffect? = null): Fragment

    /** Фрагмент следующего активного тура или null, если показывать нечего. */
    suspend fun getNext(background: BackgroundEffect? = null): Fragment?
}
