/*
 * Builds a new TourExecutor from the factory's tour name, interactor and dispatcher each time it
 * is invoked.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store

internal class TourExecutorProvider(private val factory: OnboardingTourStoreFactory) : () -> TourExecutor {
    override fun invoke(): TourExecutor {
        return TourExecutor(
            tourName = factory.tourName,
            tourInteractor = factory.interactor,
            defaultDispatcher = factory.dispatcher
        )
    }

}
