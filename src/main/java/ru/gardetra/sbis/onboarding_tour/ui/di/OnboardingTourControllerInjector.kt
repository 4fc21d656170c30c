package ru.gardetra.sbis.onboarding_tour.ui.di

import android.view.View
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment
import ru.gardetra.sbis.onboarding_tour.ui.TourView

/** Создаёт контроллер экрана тура для фрагмента и фабрики его MVI view. */
interface OnboardingTourControllerInjector {
    fun inject(fragment: TourFragment, viewFactory: (View) -> TourView): Any
}
