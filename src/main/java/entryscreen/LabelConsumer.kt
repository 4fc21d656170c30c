package entryscreen

import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController

/**
 * Forwards each store label unchanged to the entry controller.
 */
class LabelConsumer(private val controller: EntryController) {

    suspend fun consume(label: EntryStore.Label) {
        controller.consume(label)
    }
}
