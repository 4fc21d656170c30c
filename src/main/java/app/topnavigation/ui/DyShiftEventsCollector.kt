/*
 * Sends the attached detector's dY shift events to a FooterAnimationCollector; returns at once
 * when either is null.
 */
package app.topnavigation.ui

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationController

private suspend fun collectDyShiftEvents(controller: SbisTopNavigationController) {
    controller.attachedDetector?.dYShiftEvents?.collect(
        FooterAnimationCollector(controller)
    ) ?: return
}
