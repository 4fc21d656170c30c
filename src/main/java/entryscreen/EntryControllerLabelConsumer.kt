/*
 * Adapts EntryController.consume to a suspending function type, so each store label reaches the
 * controller unchanged.
 */
package entryscreen

import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController

internal class EntryControllerLabelConsumer(private val controller: EntryController) : suspend (EntryStore.Label) -> Unit {

    override suspend fun invoke(label: EntryStore.Label) {
        controller.consume(label)
    }
}
