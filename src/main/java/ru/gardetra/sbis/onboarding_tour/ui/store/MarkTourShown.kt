/*
 * Records the executor's tour, by its tour name, as shown through the tour interactor.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store

import kotlinx.coroutines.CoroutineScope

/**
 * Обработчик сохранения состояния тура как *показанного*
 */
internal class MarkTourShown(
    private val executor: TourExecutor
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the interactor's markShown call returns, without using the passed scope.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        executor.tourInteractor.markShown(executor.tourName)
    }
}
