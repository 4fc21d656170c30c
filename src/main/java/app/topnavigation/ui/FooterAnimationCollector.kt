/*
 * Flow collector that passes every emitted integer to the controller's footer animation, one value
 * per emit call.
 */
package app.topnavigation.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationController

internal class FooterAnimationCollector(
    private val controller: SbisTopNavigationController
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        controller.animateFooter(value)
    }
}
