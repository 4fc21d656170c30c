package ru.gardetra.sbis.verification_decl.onboarding_tour

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingConfigurator
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.TourPriority
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/** Строит поставщиков приветственного тура из описания страниц. */
interface OnboardingTourCreator {

    /**
     * Поставщик тура с именем [name] и приоритетом [priority]; [configure] описывает страницы
     * и выполняется заново при каждом запросе тура (получает описание и как receiver, и как параметр).
     */
    fun createProvider(
        name: OnboardingTour.Name = OnboardingTour.Name(DEFAULT_TOUR_NAME),
        priority: TourPriority = TourPriority.NORMAL,
        configure: OnboardingConfigurator.(OnboardingConfigurator) -> Unit,
    ): OnboardingTourProvider

    /** Фича, отдающая [OnboardingTourCreator]. */
    interface Provider : Feature {
        val onboardingTourCreator: OnboardingTourCreator
    }

    companion object {
        /** Имя тура, если поставщик его не задал. */
        const val DEFAULT_TOUR_NAME = "onboarding_tour"
    }
}
