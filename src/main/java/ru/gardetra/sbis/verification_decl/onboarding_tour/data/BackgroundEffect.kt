package ru.gardetra.sbis.verification_decl.onboarding_tour.data

/** Фон приветственного экрана. */
enum class BackgroundEffect {
    NONE,
    STATIC,
    DYNAMIC
}
