package ru.gardetra.sbis.verification_decl.onboarding_tour.data

/** Приветственный тур. */
interface OnboardingTour {

    /** Имя тура, по нему тур ищется в хранилище. */
    data class Name(val value: String)
}
