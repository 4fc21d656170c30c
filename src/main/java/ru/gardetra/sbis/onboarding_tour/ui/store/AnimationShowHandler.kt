/*
 * Turns an animation flag into a ShowAnimation message for the executor.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store

/**
 * Обработчик старта анимации, если тур проигрывается
 */
internal class AnimationShowHandler(private val executor: TourExecutor) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(isAnimated: Boolean) {
        // A false flag dispatches nothing, so the store gets no message at all.
        if (isAnimated) {
            executor.dispatch(Message.ShowAnimation)
        }
    }

}
