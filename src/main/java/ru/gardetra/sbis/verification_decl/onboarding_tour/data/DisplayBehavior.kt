package ru.gardetra.sbis.verification_decl.onboarding_tour.data

/** Как часто показывать тур: один раз, для каждого пользователя или для устройства. */
enum class DisplayBehavior {
    UNIQUE,
    PER_USER,
    PER_DEVICE
}
