/*
 * A suspending callable that forwards each store Label to the controller's consume method and
 * keeps no state of its own.
 */
package app.codeconnection.click

import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionController

internal class ConsumeLabelCoroutine(private val controller: CodeConnectionController) {

    suspend operator fun invoke(label: CodeConnectionStore.Label) {
        controller.consume(label)
    }
}
