/*
 * Loads the named tour, keeps pages whose requiredCommand is true plus the requested page, and
 * picks the start position, preferring the requested page.
 */
package app.onboarding

import ru.gardetra.sbis.onboarding_tour.data.TourContent
import ru.gardetra.sbis.onboarding_tour.domain.TourInteractor
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/** Отбирает страницы тура по requiredCommand и вычисляет стартовую позицию. */
internal class TourContentFilter(private val interactor: TourInteractor, private val name: OnboardingTour.Name, private val pageId: Int?) {
    fun filter(): TourContent {
        var tour = interactor.storage.getTour(name)
        val newPages = if (pageId == null) {
            tour.pages.filter { it.requiredCommand() }
        } else {
            tour.pages.filter { it.id == pageId || it.requiredCommand() }
        }
        // When pages were dropped, positions are renumbered from 0. For example, ids 1,2,3 with
        // page 2 dropped and pageId 3 give positions 0,1 and scrollTo 1. If no page matches,
        // scrollTo keeps the stored start position.
        if (newPages.size != tour.pages.size) {
            var scrollTo = tour.startPosition
            val freshPages = newPages.mapIndexed { index, page ->
                if (pageId != null && page.id == pageId) scrollTo = index
                page.copy(position = index)
            }
            tour = TourContent(freshPages, scrollTo, tour.rules, tour.command)
        } else if (pageId != null && tour.pages.firstOrNull()?.id != pageId) {
            val scrollTo = tour.pages.firstOrNull { it.id == pageId }
                ?.let { page ->
                    val pagePosition = page.position
                    (pagePosition < tour.pages.size).takeIf { it }
                        ?.let { pagePosition }
                } ?: tour.startPosition
            tour = TourContent(tour.pages, scrollTo, tour.rules, tour.command)
        }
        return tour
    }
}
