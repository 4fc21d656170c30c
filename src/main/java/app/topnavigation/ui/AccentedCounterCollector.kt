/*
 * Suspends while collecting the large title's accented counter flow, passing each value to an
 * AccentedCounterUpdater for this controller.
 */
package app.topnavigation.ui

import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent.LargeTitle
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationController

private suspend fun collectAccentedCounter(
    title: LargeTitle,
    controller: SbisTopNavigationController
) = title.accentedCounter.collect(AccentedCounterUpdater(controller, title))
