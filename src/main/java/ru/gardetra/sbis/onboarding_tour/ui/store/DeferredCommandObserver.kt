/*
 * Waits for the first resultant action from an ObserveDeferredCommand intent's flow and hands it
 * to PageCommandResultMapper, which publishes it as a label.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store

import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.Intent.ObserveDeferredCommand

/**
 * Обработчик отложенной команды страницы тура
 */
internal class DeferredCommandObserver(
    private val executor: TourExecutor,
    private val intent: OnboardingTourStore.Intent
) {

    /**
     * Any other intent type throws ClassCastException here; the mapper always returns true, so
     * first stops after one action, and a flow that completes empty makes first throw
     * NoSuchElementException.
     */
    suspend operator fun invoke() {
        (intent as ObserveDeferredCommand)
            .flow
            .first(
                PageCommandResultMapper(
                    executor,
                    intent
                )::invoke
            )
    }

}
