/*
 * Wraps a controller as a suspending function, so each store label passed in goes to
 * controller.consume and the call returns once consume does.
 */
package app.evvania

import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaController

internal class ConsumeLabelLambda(
    val controller: EvvaNiaController
) : suspend (EvvaNiaStore.Label) -> Unit {

    override suspend operator fun invoke(label: EvvaNiaStore.Label) {
        controller.consume(label)
    }
}
