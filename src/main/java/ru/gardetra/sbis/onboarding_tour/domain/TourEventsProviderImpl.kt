package ru.gardetra.sbis.onboarding_tour.domain

import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourEventsProvider

/** Источник событий тура. */
internal class TourEventsProviderImpl : OnboardingTourEventsProvider, TourEventsEmitter {

    /** Закрытие тура; в этом приложении на него никто не подписан. */
    override fun onTourClose() = Unit
}

/** Отправитель событий тура. */
internal interface TourEventsEmitter {
    fun onTourClose()
}
