package ru.gardetra.sbis.onboarding_tour.ui.store

/**
 * Обработчик сохранения состояния тура как *показанного*
 */
internal class MarkTourShown(
    private val executor: TourExecutor
) {

    /**
     * Saves the shown flag under the current tour name and suspends until the interactor finishes.
     */
    suspend operator fun invoke() {
        executor.tourInteractor.markShown(executor.tourName)
    }
}
