package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

/** Ссылки на условия использования, по порядку. */
interface OnboardingTermsConfiguration {

    var links: List<String>
}
