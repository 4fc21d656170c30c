package ru.gardetra.sbis.verification_decl.onboarding_tour.data

/** Кнопка страницы тура: переход дальше или запуск действия страницы. */
enum class PageButtonType {
    NEXT,
    RUN_ACTION
}
