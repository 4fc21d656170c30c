package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

/** Описание тура: страницы по порядку, баннер по умолчанию и правила показа. */
interface OnboardingConfigurator {

    /** Добавить страницу в конец тура. */
    fun page(configure: (OnboardingPageConfiguration) -> Unit)

    /** Баннер для страниц, которые не задали свой. */
    fun defaultBanner(configure: (OnboardingBannerConfiguration) -> Unit)

    /** Правила показа тура. */
    fun rules(configure: (OnboardingRulesConfiguration) -> Unit)
}
