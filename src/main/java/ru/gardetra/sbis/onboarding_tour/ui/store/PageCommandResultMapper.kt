/*
 * Wraps a resultant action from a tour page into a PageCommandResult label with the intent's page
 * position and last-page flag, and publishes it through the executor.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store

import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.Intent.ObserveDeferredCommand
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.Label.PageCommandResult
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageCommand

/**
 * Обработчик действия на странице тура, если нужно сделать возврат результата вызова
 */
internal class PageCommandResultMapper(
    private val executor: TourExecutor,
    private val intent: OnboardingTourStore.Intent
) {

    /**
     * The intent must be ObserveDeferredCommand; after the cast, smart casting lets isLastPage be
     * read without a second cast.
     */
    suspend operator fun invoke(action: PageCommand.ResultantAction): Boolean {
        executor.publish(
            PageCommandResult(
                (intent as ObserveDeferredCommand).position,
                action,
                intent.isLastPage
            )
        )
        // Returning true makes this usable as a first predicate that accepts the first action it
        // receives.
        return true
    }
}
