/*
 * Sizes the message text of the previous, visible and next tour pages to the container's width
 * minus an offset, capped at a maximum dimension. It reads measuredWidth, so it must run after
 * layout.
 */
package app.onboarding.tour

import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.onboarding_tour.R
import ru.gardetra.sbis.onboarding_tour.databinding.OnboardingTourFragmentBinding
import ru.gardetra.sbis.onboarding_tour.ui.TourViewImpl

/**
 * Обновляет ширину текста сообщений на страницах онбординга
 */
class TourMessageWidthUpdater(
    private val binding: OnboardingTourFragmentBinding,
    private val view: TourViewImpl
): () -> Unit {

    override fun invoke() {
        // For example, a 1080 px container with a 48 px offset gives 1032 px, then capped.
        val minWidth = binding.onboardingTourContainer.measuredWidth -
                Offset.X3L.getDimenPx(binding.root.context)

        val width =
            minWidth.coerceAtMost(view.resources.getDimensionPixelSize(R.dimen.onboarding_tour_max_text_width))

        view.apply {
            // setWidth fixes both min and max width, so comparing maxWidth skips pages already
            // sized.
            if (previousPage.onboardingTourMessage.maxWidth != width) {
                previousPage.onboardingTourMessage.setWidth(width)
            }
            if (visiblePage.onboardingTourMessage.maxWidth != width) {
                visiblePage.onboardingTourMessage.setWidth(width)
            }
            if (nextPage.onboardingTourMessage.maxWidth != width) {
                nextPage.onboardingTourMessage.setWidth(width)
            }
        }
    }
}
