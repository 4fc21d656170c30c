/*
 * Suspends while collecting the large title's unaccented counter flow, passing each value to an
 * UnaccentedCounterUpdater for this controller and title.
 */
package app.topnavigation.ui

import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent.LargeTitle
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationController

private suspend fun collectUnaccentedCounter(
    title: LargeTitle,
    controller: SbisTopNavigationController
) = title.unaccentedCounter.collect(UnaccentedCounterUpdater(controller, title))
