package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

/** Приоритет тура: из активных показывается тур с наибольшим. */
enum class TourPriority {
    LOW,
    NORMAL,
    HIGH
}
