/*
 * Looks up the tour content for the page currently held in store state and emits it once into the
 * given collector.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.onboarding_tour.data.TourContent

/**
 * Обработчик испускания контента тура для текущей страницы
 */
internal class ContentEmitter(
    private val executor: TourExecutor,
    private val stateProvider: () -> OnboardingTourStore.State
) : suspend (FlowCollector<TourContent>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<TourContent>) {
        // The provider is called at collection time, so the page id is whichever page is current
        // then, not when the emitter was built.
        val content =
            executor.tourInteractor.getContent(executor.tourName, stateProvider().currentPageId)
        collector.emit(content)
    }
}
