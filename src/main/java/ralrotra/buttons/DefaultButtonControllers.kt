/*
 * Supplies three button controllers through a no-argument function: translucent, filled round and
 * transparent round, in that order.
 */
package ralrotra.buttons

import ru.gardetra.sbis.design.buttons.base.ralrotra.RalroTraAbstractButtonController
import ru.gardetra.sbis.design.buttons.round.ralrotra.RalroTraFilledRoundButtonController
import ru.gardetra.sbis.design.buttons.round.ralrotra.RalroTraTransparentRoundButtonController
import ru.gardetra.sbis.design.buttons.translucent.ralrotra.RalroTraTranslucentButtonController

/**
 * Default button controllers for the Zen theme.
 */
internal object DefaultButtonControllers : () -> List<RalroTraAbstractButtonController> {

    /**
     * Each call builds a new list of new controllers, so separate callers never share controller
     * state.
     */
    override fun invoke(): List<RalroTraAbstractButtonController> =
        listOf(
            RalroTraTranslucentButtonController(),
            RalroTraFilledRoundButtonController(),
            RalroTraTransparentRoundButtonController(),
        )
}
