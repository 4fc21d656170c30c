/*
 * Emits into the given flow collector whether the tour interactor reports the onboarding animation
 * as enabled.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store

import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработчик испускания статуса анимации онбординга.
 */
internal class AnimationFlowEmitter(
    private val executor: TourExecutor
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // Only one value is emitted, and it is read when the flow is collected.
        collector.emit(executor.tourInteractor.isAnimated())
    }
}
