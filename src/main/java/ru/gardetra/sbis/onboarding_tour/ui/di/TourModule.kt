/*
 * Supplies per-screen tour dependencies: the tour name read from the fragment, a default MVIKotlin
 * store factory from AndroidStoreFactory, and the work dispatcher taken from DispatcherProvider.
 */
package ru.gardetra.sbis.onboarding_tour.ui.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.CoroutineDispatcher
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.onboarding_tour.domain.DispatcherProvider
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/** Модуль экрана тура. */
class TourModule {

    /** Имя тура из аргументов фрагмента. */
    fun provideTourName(fragment: TourFragment): OnboardingTour.Name = fragment.tourName

    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * The qualifier lets consumers such as OnboardingTourStoreFactory ask for exactly this
     * dispatcher.
     */
    @DefaultDispatcher
    fun providesWorkDispatcher(dispatcherProvider: DispatcherProvider): CoroutineDispatcher = dispatcherProvider.work
}
