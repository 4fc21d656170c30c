package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

/** Действие кнопки баннера страницы. */
fun interface BannerCommand {
    operator fun invoke()
}
