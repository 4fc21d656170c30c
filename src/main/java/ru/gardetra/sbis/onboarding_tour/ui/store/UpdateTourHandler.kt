/*
 * Applies newly received tour content to the store by dispatching UpdateTour, which carries the
 * content's pages and start position plus settings taken from current state, and then may advance
 * to the next page.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store

import ru.gardetra.sbis.onboarding_tour.data.TourContent
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.Intent.UpdateForthcomingPages

/**
 * Обработчик экшена новых страниц тура
 */
internal class UpdateTourHandler(
    private val stateProvider: () -> OnboardingTourStore.State,
    private val executor: TourExecutor,
    private val intent: OnboardingTourStore.Intent
) : suspend (TourContent) -> Unit {

    override suspend operator fun invoke(tourContent: TourContent) {
        // The page count comes from the pages list, e.g. three pages give 3; the remaining fields
        // are read from state separately, each at the moment its provider call runs.
        val updateTour = Message.UpdateTour(
            tourContent.pages.size, tourContent.startPosition,
            tourContent.pages, stateProvider().isSwipeEnabled,
            stateProvider().swipeCloseable,
            stateProvider().hasLaunchedCommand,
            stateProvider().backgroundEffect, stateProvider().dismissCommand
        )
        executor.dispatch(updateTour)
        // State is read again after the UpdateTour dispatch; outside the last passage the tour
        // moves one past the intent's position, e.g. 2 moves to 3.
        if (stateProvider().isInLastPassage.not()) {
            executor.dispatch(
                Message.MoveToPosition(
                    (intent as UpdateForthcomingPages).position + 1
                )
            )
        }
    }
}
