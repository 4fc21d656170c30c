package ru.gardetra.sbis.verification_decl.onboarding_tour.data

/** Кнопка баннера страницы тура. */
enum class BannerButtonType {
    NONE,
    SKIP,
    CLOSE
}
